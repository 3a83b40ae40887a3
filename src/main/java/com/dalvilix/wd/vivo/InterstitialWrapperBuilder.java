/*
 * Builds a VivoInterstitialWrapper with video off, so it uses the plain interstitial load and show
 * calls.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class InterstitialWrapperBuilder extends AdWrapperBuilder<InterstitialWrapperBuilder> {
    @Override
    public InterstitialWrapper build() {
        return new VivoInterstitialWrapper(this, false);
    }
}
