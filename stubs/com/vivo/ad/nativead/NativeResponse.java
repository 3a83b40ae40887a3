// Stand-in for vivo's ad SDK (not its code): a native ad's material with a plain grey image; the
// view it is rendered in reports shown once attached, and clicks.
package com.vivo.ad.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class NativeResponse {
    private final String mTitle;
    private final NativeAdListener mListener;

    public NativeResponse(String title, NativeAdListener listener) {
        mTitle = title;
        mListener = listener;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        // Fixed text for every ad here; vivo's SDK returns the ad's own description.
        return "local stand-in ad";
    }

    public Drawable getImage() {
        return new ColorDrawable(0xFF546E7A);
    }

    public void registerView(View adView, View clickView) {
        View.OnClickListener click = v -> mListener.onClick(this);
        adView.setOnClickListener(click);
        clickView.setOnClickListener(click);
        adView.post(() -> mListener.onAdShow(this));
    }
}
