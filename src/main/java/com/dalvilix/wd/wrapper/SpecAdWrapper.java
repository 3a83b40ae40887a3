/*
 * Marker for special ad wrappers; adds nothing beyond AdWrapper's contract.
 */
package com.dalvilix.wd.wrapper;

public interface SpecAdWrapper extends AdWrapper {
}
