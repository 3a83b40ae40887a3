// Stand-in for vivo's ad SDK (not its code): a banner is a plain blue view that the app places.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.UnifiedAdListener;

public class UnifiedVivoBannerAd extends StubAd {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedAdListener listener) {
        super(activity, params.posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(newView(0xFF1565C0, "Banner " + posId));
    }
}
