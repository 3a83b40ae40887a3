/*
 * Builds a VivoNativeWrapper that fills the pld_vivo_native_patch1 layout, centred on the page.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.PatchWrapper;

public class NativePatchWrapperBuilder extends AdWrapperBuilder<NativePatchWrapperBuilder> {
    @Override
    public PatchWrapper build() {
        return new VivoNativeWrapper(this, "pld_vivo_native_patch1", VivoAdWrapper.CENTER);
    }
}
