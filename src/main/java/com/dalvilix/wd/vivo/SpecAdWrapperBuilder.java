/*
 * Each build call wraps this builder in a new VivoFloatIconWrapper, which it returns as a
 * SpecAdWrapper.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.SpecAdWrapper;

public class SpecAdWrapperBuilder extends AdWrapperBuilder<SpecAdWrapperBuilder> {
    @Override
    public SpecAdWrapper build() {
        return new VivoFloatIconWrapper(this);
    }
}
