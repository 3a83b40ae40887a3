/*
 * Marker for interstitial wrappers; adds nothing beyond AdWrapper's contract.
 */
package com.dalvilix.wd.wrapper;

public interface InterstitialWrapper extends AdWrapper {
}
