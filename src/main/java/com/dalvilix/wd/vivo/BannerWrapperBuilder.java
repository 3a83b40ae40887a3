/*
 * Builds a VivoBannerWrapper from the collected settings; its banner is docked at the bottom.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.BannerWrapper;

public class BannerWrapperBuilder extends AdWrapperBuilder<BannerWrapperBuilder> {
    @Override
    public BannerWrapper build() {
        return new VivoBannerWrapper(this);
    }
}
