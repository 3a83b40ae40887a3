/*
 * Separate callbacks for login and verification, each given a result code and a message.
 */
package com.dalvilix.wd.listener;

public interface WAccountListener {
    interface LoginListener {
        void onLogin(int code, String msg);
    }

    interface VerifiedListener {
        void onVerified(int code, String msg);
    }
}
