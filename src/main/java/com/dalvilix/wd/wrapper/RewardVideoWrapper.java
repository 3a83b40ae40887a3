/*
 * Marker for reward video wrappers; adds nothing beyond AdWrapper.
 */
package com.dalvilix.wd.wrapper;

public interface RewardVideoWrapper extends AdWrapper {
}
