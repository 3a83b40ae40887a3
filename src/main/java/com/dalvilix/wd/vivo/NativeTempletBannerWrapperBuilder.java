/*
 * Builds a VivoExpressWrapper whose SDK-rendered view is docked at the bottom centre.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.BannerWrapper;

public class NativeTempletBannerWrapperBuilder extends AdWrapperBuilder<NativeTempletBannerWrapperBuilder> {
    @Override
    public BannerWrapper build() {
        return new VivoExpressWrapper(this, VivoAdWrapper.BOTTOM);
    }
}
