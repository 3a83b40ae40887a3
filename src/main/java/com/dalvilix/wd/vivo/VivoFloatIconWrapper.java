/*
 * Loads a vivo float icon ad and, when it is ready, has the SDK show the icon on the activity.
 */
package com.dalvilix.wd.vivo;

import android.view.View;

import com.dalvilix.wd.wrapper.SpecAdWrapper;
import com.vivo.mobilead.unified.base.UnifiedAdListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;

class VivoFloatIconWrapper extends VivoAdWrapper implements SpecAdWrapper, UnifiedAdListener {
    private UnifiedVivoFloatIconAd mFloatIconAd;

    VivoFloatIconWrapper(AdWrapperBuilder<?> builder) {
        super(builder);
    }

    @Override
    public void initAd() {
        mFloatIconAd = new UnifiedVivoFloatIconAd(mActivity, adParams(), this);
        mFloatIconAd.loadAd();
    }

    @Override
    public void onAdReady(View adView) {
        // The adView argument is ignored and showView is never called, so the base removeView in
        // destroy has nothing to detach; only the SDK object handles the icon.
        mFloatIconAd.showAd(mActivity);
    }

    @Override
    public void destroy() {
        super.destroy();
        mFloatIconAd.destroy();
    }
}
