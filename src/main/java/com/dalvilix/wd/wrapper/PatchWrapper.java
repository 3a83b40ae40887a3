/*
 * Marker for patch wrappers; adds nothing beyond AdWrapper's contract.
 */
package com.dalvilix.wd.wrapper;

public interface PatchWrapper extends AdWrapper {
}
