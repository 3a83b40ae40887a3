/*
 * Marker for banner wrappers; adds nothing beyond AdWrapper's contract.
 */
package com.dalvilix.wd.wrapper;

public interface BannerWrapper extends AdWrapper {
}
