/*
 * Receives the result of an initialization as a state code and a message.
 */
package com.dalvilix.wd.listener;

public interface WInitListener {
    void onInit(int initState, String msg);
}
