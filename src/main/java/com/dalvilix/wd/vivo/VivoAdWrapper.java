/*
 * Holds the settings copied from a builder, turns SDK events into WBaseListener codes, and
 * attaches one ad view to the activity's content FrameLayout. Subclasses call showView when an ad
 * is ready. onAdClose and destroy both remove that view, and only onAdClose reports it.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvilix.wd.listener.WBaseListener;
import com.dalvilix.wd.wrapper.AdWrapper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * 各类vivo广告的共同部分: 放到页面上的广告view, 向游戏报告广告事件
 */
abstract class VivoAdWrapper implements AdWrapper {
    static final int BOTTOM = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    static final int CENTER = Gravity.CENTER;
    protected final Activity mActivity;
    protected final String mAdId;
    protected final String mOpenId;
    private final int mWidth;
    private final int mHeight;
    private WBaseListener mListener;
    private View mAdView;

    VivoAdWrapper(AdWrapperBuilder<?> builder) {
        mActivity = builder.mActivity;
        mAdId = builder.mAdId;
        mOpenId = builder.mOpenId;
        mWidth = builder.mWidth;
        mHeight = builder.mHeight;
    }

    protected AdParams adParams() {
        // Every request from this wrapper uses the ad id and open id copied from its builder.
        return new AdParams.Builder(mAdId).setWxAppid(mOpenId).build();
    }

    @Override
    public void setAdListener(WBaseListener listener) {
        mListener = listener;
    }

    protected void report(int code, String msg) {
        // Events that arrive before setAdListener is called are dropped.
        if (mListener != null) {
            mListener.onCallback(code, msg);
        }
    }

    // 宽高未设置(<=0)时宽铺满, 高自适应
    protected void showView(View adView, int gravity) {
        // Removing the old view first keeps at most one view per wrapper on the page.
        removeView();
        mAdView = adView;
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        // Sizes are used as raw pixels: width 0 and height 150 give a full-width view 150 px tall
        // at the given gravity.
        content.addView(adView, new FrameLayout.LayoutParams(mWidth > 0 ? mWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                mHeight > 0 ? mHeight : ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    private void removeView() {
        // The parent check lets a view that is already detached be cleared without error.
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = null;
    }

    public void onAdFailed(VivoAdError error) {
        report(510, error.getMsg());
    }

    public void onAdShow() {
        report(501, "广告展示");
    }

    public void onAdClick() {
        report(502, "广告点击");
    }

    public void onAdClose() {
        removeView();
        report(503, "广告关闭");
    }

    @Override
    public void destroy() {
        // Removes the view without reporting, unlike onAdClose, which also reports 503.
        removeView();
    }
}
