/*
 * Loads a vivo native ad, inflates the builder's named layout, fills its image, title and
 * description from the first response, and places it with showView at the chosen gravity. SDK
 * callbacks are routed to the base class: a show reports 501, a click 502 and a failure 510. The
 * layout's close view calls onAdClose, which removes the view and reports 503.
 */
package com.dalvilix.wd.vivo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilix.utils.ResourceUtils;
import com.dalvilix.wd.wrapper.BannerWrapper;
import com.dalvilix.wd.wrapper.InterstitialWrapper;
import com.dalvilix.wd.wrapper.PatchWrapper;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

/**
 * 原生自渲染广告: 素材填进布局后放到页面上
 */
class VivoNativeWrapper extends VivoAdWrapper implements BannerWrapper, PatchWrapper, InterstitialWrapper, NativeAdListener {
    private final String mLayoutName;
    private final int mGravity;
    private VivoNativeAd mNativeAd;

    VivoNativeWrapper(AdWrapperBuilder<?> builder, String layoutName, int gravity) {
        super(builder);
        mLayoutName = layoutName;
        mGravity = gravity;
    }

    @Override
    public void initAd() {
        mNativeAd = new VivoNativeAd(mActivity, adParams(), this);
        mNativeAd.loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
        mNativeAd.destroy();
    }

    @Override
    public void onADLoaded(List<NativeResponse> responses) {
        // Only the first response is used, so the list must hold at least one.
        NativeResponse response = responses.get(0);
        // Inflated with no parent, so its layout params come from showView rather than from the
        // layout root.
        View adView = LayoutInflater.from(mActivity).inflate(ResourceUtils.getLayoutId(mActivity, mLayoutName), null);
        ((ImageView) find(adView, "iv_ad_img")).setImageDrawable(response.getImage());
        ((TextView) find(adView, "tv_ad_title")).setText(response.getTitle());
        ((TextView) find(adView, "tv_ad_desc")).setText(response.getDesc());
        find(adView, "iv_close").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdClose();
            }
        });
        // Hands the filled view and its tv_ad_button view to the response object.
        response.registerView(adView, find(adView, "tv_ad_button"));
        showView(adView, mGravity);
    }

    private View find(View adView, String idName) {
        // Ids are resolved by name in the app's package, so every layout used here must define
        // iv_ad_img, tv_ad_title, tv_ad_desc, iv_close and tv_ad_button.
        return adView.findViewById(ResourceUtils.getId(mActivity, idName));
    }

    @Override
    public void onNoAD(AdError error) {
        // This listener receives failures as AdError, so this mirrors onAdFailed with the same 510
        // code.
        report(510, error.getErrorMsg());
    }

    @Override
    public void onAdShow(NativeResponse response) {
        onAdShow();
    }

    @Override
    public void onClick(NativeResponse response) {
        onAdClick();
    }
}
