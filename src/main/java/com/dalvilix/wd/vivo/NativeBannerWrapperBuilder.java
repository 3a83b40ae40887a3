/*
 * Builds a VivoNativeWrapper that fills the pld_vivo_native_banner1 layout and docks it at the
 * bottom centre.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.BannerWrapper;

public class NativeBannerWrapperBuilder extends AdWrapperBuilder<NativeBannerWrapperBuilder> {
    @Override
    public BannerWrapper build() {
        return new VivoNativeWrapper(this, "pld_vivo_native_banner1", VivoAdWrapper.BOTTOM);
    }
}
