/*
 * Callbacks for the two answers to a privacy prompt: agree or refuse.
 */
package com.dalvilix.wd.vivo;

public interface PrivacyCallback {
    void onAgreeClicked();

    void onRefuseClicked();
}
