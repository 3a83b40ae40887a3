// Stand-in for vivo's ad SDK (not its code): the base library's init, which only logs here.
package com.vivo.ic;

import android.content.Context;

import com.vivo.mobilead.util.VOpenLog;

public final class BaseLib {
    public static void init(Context context, String appId) {
        VOpenLog.d("BaseLib init for " + context.getPackageName() + ", appId=" + appId);
    }
}
