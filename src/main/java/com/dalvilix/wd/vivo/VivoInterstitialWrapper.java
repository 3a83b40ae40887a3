/*
 * Loads and shows a vivo interstitial; the constructor flag chooses between the video and the
 * plain SDK calls for both steps.
 */
package com.dalvilix.wd.vivo;

import android.view.View;

import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.vivo.mobilead.unified.base.UnifiedAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

class VivoInterstitialWrapper extends VivoAdWrapper implements InterstitialWrapper, UnifiedAdListener {
    private final boolean mVideo;
    private UnifiedVivoInterstitialAd mInterstitialAd;

    VivoInterstitialWrapper(AdWrapperBuilder<?> builder, boolean video) {
        super(builder);
        mVideo = video;
    }

    @Override
    public void initAd() {
        mInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, adParams(), this);
        // The same mVideo flag picks the show call in onAdReady, which keeps each load paired with
        // its matching show.
        if (mVideo) {
            mInterstitialAd.loadVideoAd();
        } else {
            mInterstitialAd.loadAd();
        }
    }

    @Override
    public void onAdReady(View adView) {
        if (mVideo) {
            // The view argument is not used; the SDK shows the interstitial itself.
            mInterstitialAd.showVideoAd(mActivity);
        } else {
            mInterstitialAd.showAd();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // mInterstitialAd exists only after initAd, so initAd must have run first.
        mInterstitialAd.destroy();
    }
}
