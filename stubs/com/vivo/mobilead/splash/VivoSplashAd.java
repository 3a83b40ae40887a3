// Stand-in for vivo's ad SDK (not its code): a plain page over the activity, in the orientation
// asked for, that dismisses itself after 3 s; its close mark skips it.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Gravity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.StubAd;

public class VivoSplashAd extends StubAd {
    private final SplashAdListener mListener;
    private final SplashAdParams mParams;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(activity, params.posId, null);
        mListener = listener;
        mParams = params;
    }

    @Override
    protected void onLoaded() {
        activity.setRequestedOrientation(mParams.orientation == 2
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        newView(0xFF4527A0, mParams.appTitle + "\n" + mParams.appDesc);
        present(activity, -1, -1, Gravity.CENTER);
        handler.postDelayed(() -> {
            view.destroy();
            mListener.onADDismissed();
        }, 3000);
    }

    @Override
    protected void onFailed(String msg) {
        mListener.onNoAD(new AdError(msg));
    }

    @Override
    public void onShow() {
        mListener.onADPresent();
    }

    @Override
    public void onClick() {
        mListener.onADClicked();
    }

    @Override
    public void onClose() {
        handler.removeCallbacksAndMessages(null);
        mListener.onADDismissed();
    }

    public void close() {
        destroy();
    }
}
