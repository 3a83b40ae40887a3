/*
 * Reports a payment's success or cancellation, each with an int param and a message.
 */
package com.dalvilix.wd.listener;

public interface WPayListener {
    void paySuccess(int param, String msg);

    void payCancel(int param, String msg);
}
