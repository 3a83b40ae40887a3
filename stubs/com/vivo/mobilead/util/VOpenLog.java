// Stand-in for vivo's ad SDK (not its code): the SDK's log (tag VivoAdSDK), written only when enabled.
package com.vivo.mobilead.util;

import android.util.Log;

public final class VOpenLog {
    private static boolean sEnableLog;

    public static void setEnableLog(boolean enableLog) {
        sEnableLog = enableLog;
    }

    public static void d(String msg) {
        if (sEnableLog) {
            Log.d("VivoAdSDK", msg);
        }
    }
}
