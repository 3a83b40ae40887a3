/*
 * Loads a vivo unified reward video on initAd, with this object as the ad's listener, and shows it
 * as soon as onAdReady fires. The reward is passed on through report. destroy releases the base
 * wrapper first and then the vivo ad, so initAd must have run before it.
 */
package com.dalvilix.wd.vivo;

import android.view.View;

import com.dalvilix.wd.wrapper.RewardVideoWrapper;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

class VivoRewardVideoWrapper extends VivoAdWrapper implements RewardVideoWrapper, UnifiedVivoRewardVideoAdListener {
    private UnifiedVivoRewardVideoAd mRewardVideoAd;

    VivoRewardVideoWrapper(AdWrapperBuilder<?> builder) {
        super(builder);
    }

    @Override
    public void initAd() {
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, adParams(), this);
        mRewardVideoAd.loadAd();
    }

    @Override
    public void onAdReady(View adView) {
        mRewardVideoAd.showAd(mActivity);
    }

    @Override
    public void onRewardVerify() {
        // The channel test expects this 504 between the show's 501 and the close's 503.
        report(504, "获得奖励");
    }

    @Override
    public void destroy() {
        super.destroy();
        mRewardVideoAd.destroy();
    }
}
