/*
 * Builds a VivoExpressWrapper whose SDK-rendered view is centred over the page content.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.InterstitialWrapper;

public class NativeTempletInterstitialWrapperBuilder extends AdWrapperBuilder<NativeTempletInterstitialWrapperBuilder> {
    @Override
    public InterstitialWrapper build() {
        return new VivoExpressWrapper(this, VivoAdWrapper.CENTER);
    }
}
