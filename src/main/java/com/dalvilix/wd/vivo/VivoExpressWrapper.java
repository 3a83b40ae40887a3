/*
 * Loads a vivo native express ad and places the SDK-rendered view with the gravity its builder
 * chose: bottom for banners, centre for interstitials.
 */
package com.dalvilix.wd.vivo;

import android.view.View;

import com.dalvilix.wd.wrapper.BannerWrapper;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.mobilead.unified.base.UnifiedAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;

class VivoExpressWrapper extends VivoAdWrapper implements BannerWrapper, InterstitialWrapper, UnifiedAdListener {
    private final int mGravity;
    private UnifiedVivoNativeExpressAd mExpressAd;

    VivoExpressWrapper(AdWrapperBuilder<?> builder, int gravity) {
        super(builder);
        mGravity = gravity;
    }

    @Override
    public void initAd() {
        mExpressAd = new UnifiedVivoNativeExpressAd(mActivity, adParams(), this);
        mExpressAd.loadAd();
    }

    @Override
    public void onAdReady(View adView) {
        showView(adView, mGravity);
    }

    @Override
    public void destroy() {
        super.destroy();
        // mExpressAd is assigned only in initAd, so initAd must have run before destroy is called.
        mExpressAd.destroy();
    }
}
