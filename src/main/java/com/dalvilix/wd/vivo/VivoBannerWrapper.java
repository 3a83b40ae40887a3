/*
 * Loads a vivo banner in initAd and docks the delivered view at the bottom centre through
 * showView.
 */
package com.dalvilix.wd.vivo;

import android.view.View;

import com.dalvilix.wd.wrapper.BannerWrapper;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.UnifiedAdListener;

class VivoBannerWrapper extends VivoAdWrapper implements BannerWrapper, UnifiedAdListener {
    private UnifiedVivoBannerAd mBannerAd;

    VivoBannerWrapper(AdWrapperBuilder<?> builder) {
        super(builder);
    }

    @Override
    public void initAd() {
        mBannerAd = new UnifiedVivoBannerAd(mActivity, adParams(), this);
        mBannerAd.loadAd();
    }

    @Override
    public void onAdReady(View adView) {
        showView(adView, BOTTOM);
    }

    @Override
    public void destroy() {
        super.destroy();
        // mBannerAd is set only in initAd, so initAd must have run before destroy.
        mBannerAd.destroy();
    }
}
