/*
 * Common contract of every ad wrapper: listener, one load-and-show call, teardown.
 */
package com.dalvilix.wd.wrapper;

import com.dalvilix.wd.listener.WBaseListener;

public interface AdWrapper {
    void setAdListener(WBaseListener listener);

    // 加载广告, 加载完成后展示
    void initAd();

    void destroy();
}
