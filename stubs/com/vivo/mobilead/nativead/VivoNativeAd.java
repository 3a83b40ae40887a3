// Stand-in for vivo's ad SDK (not its code): a native ad is one response that the app renders.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

import java.util.Collections;

public class VivoNativeAd extends StubAd {
    private final NativeAdListener mListener;

    public VivoNativeAd(Activity activity, AdParams params, NativeAdListener listener) {
        super(activity, params.posId, null);
        mListener = listener;
    }

    @Override
    protected void onLoaded() {
        mListener.onADLoaded(Collections.singletonList(new NativeResponse("Native " + posId, mListener)));
    }

    @Override
    protected void onFailed(String msg) {
        mListener.onNoAD(new AdError(msg));
    }
}
