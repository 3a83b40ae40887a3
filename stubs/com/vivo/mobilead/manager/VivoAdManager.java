// Stand-in for vivo's ad SDK (not its code): init answers on the main looper: success for a
// non-empty media id, else failure; a debug config logs it.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public final class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (config.debug) {
            Log.d("VivoAdSDK", "init mediaId=" + config.mediaId + " for " + application.getPackageName());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.mediaId)) {
                callback.failed(new VivoAdError(402100, "media id is empty"));
            } else {
                callback.suceess();
            }
        });
    }
}
