/*
 * Builds a VivoNativeWrapper that fills the pld_vivo_native_interstitial1 layout and centres it
 * over the page content.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class NativeStyleInterstitialWrapperBuilder extends AdWrapperBuilder<NativeStyleInterstitialWrapperBuilder> {
    @Override
    public InterstitialWrapper build() {
        return new VivoNativeWrapper(this, "pld_vivo_native_interstitial1", VivoAdWrapper.CENTER);
    }
}
