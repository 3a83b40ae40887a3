/*
 * Each build call passes this builder to a new VivoRewardVideoWrapper, which it returns as a
 * RewardVideoWrapper.
 */
package com.dalvilix.wd.vivo;

import com.dalvilix.wd.wrapper.RewardVideoWrapper;

public class RewardVideoWrapperBuilder extends AdWrapperBuilder<RewardVideoWrapperBuilder> {
    @Override
    public RewardVideoWrapper build() {
        return new VivoRewardVideoWrapper(this);
    }
}
