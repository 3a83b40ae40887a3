/*
 * Fluent builder holding an ad's activity, id, open id and size. The self-referencing type
 * parameter makes every setter return the concrete builder, so a chain ends in that subclass's
 * build.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;

import com.dalvilix.wd.wrapper.AdWrapper;

public abstract class AdWrapperBuilder<T extends AdWrapperBuilder<T>> {
    Activity mActivity;
    String mAdId;
    String mOpenId;
    int mWidth;
    /**
     * Width and height stay 0 unless set; VivoAdWrapper treats 0 as full width and wrap-content
     * height.
     */
    int mHeight;

    public T setActivity(Activity activity) {
        mActivity = activity;
        return self();
    }

    public T setAdId(String adId) {
        mAdId = adId;
        return self();
    }

    public T setOpenId(String openId) {
        mOpenId = openId;
        return self();
    }

    public T setWidth(int width) {
        mWidth = width;
        return self();
    }

    public T setHeight(int height) {
        mHeight = height;
        return self();
    }

    public abstract AdWrapper build();

    @SuppressWarnings("unchecked")
    private T self() {
        // The unchecked cast holds because each subclass names itself as T.
        return (T) this;
    }
}
