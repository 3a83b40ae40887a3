/*
 * Static entry points that forward initialization calls to the shared WdSDKWrapper instance, so
 * callers need no reference to it. Arguments pass through unchanged.
 */
package com.dalvilix.wd.platform;

import android.app.Activity;

import com.dalvilix.wd.listener.WInitListener;
import com.dalvilix.wd.vivo.WdSDKWrapper;

public final class WD {
    public static void initActivity(Activity activity, boolean userAgreeStatus, WInitListener listener) {
        WdSDKWrapper.getInstance().initActivity(activity, userAgreeStatus, listener);
    }

    public static void initAdvertise(Activity activity, boolean isDebug, WInitListener listener) {
        WdSDKWrapper.getInstance().initAdvertise(activity, isDebug, listener);
    }
}
