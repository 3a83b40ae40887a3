/*
 * Builds a VivoNativeWrapper that fills the pld_vivo_native_video layout and centres it over the
 * page content.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class NativeVideoInterstitialWrapperBuilder extends AdWrapperBuilder<NativeVideoInterstitialWrapperBuilder> {
    @Override
    public InterstitialWrapper build() {
        return new VivoNativeWrapper(this, "pld_vivo_native_video", VivoAdWrapper.CENTER);
    }
}
