/*
 * Ad wrappers report every event through this single callback.
 */
package com.dalvilix.wd.listener;

/**
 * 广告回调: 501 展示, 502 点击, 503 关闭, 504 获得奖励, 510 失败
 */
public interface WBaseListener {
    void onCallback(int code, String msg);
}
