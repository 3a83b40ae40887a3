/*
 * Thin wrappers that send a message, with an optional throwable, to android.util.Log at error
 * level.
 */
package com.dalvilix.utils;

import android.util.Log;

public final class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
