/*
 * Each build call makes a VivoInterstitialWrapper from this builder with its flag set to true, and
 * returns it as an InterstitialWrapper.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class VideoInterstitialWrapperBuilder extends AdWrapperBuilder<VideoInterstitialWrapperBuilder> {
    @Override
    public InterstitialWrapper build() {
        return new VivoInterstitialWrapper(this, true);
    }
}
