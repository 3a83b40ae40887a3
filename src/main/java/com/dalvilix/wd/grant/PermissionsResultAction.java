/*
 * Callbacks for a permission request: all granted, or one refused permission named.
 */
package com.dalvilix.wd.grant;

public abstract class PermissionsResultAction {
    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
