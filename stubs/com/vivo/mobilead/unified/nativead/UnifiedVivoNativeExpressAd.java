// Stand-in for vivo's ad SDK (not its code): an express ad is a plain teal view that the app places.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.UnifiedAdListener;

public class UnifiedVivoNativeExpressAd extends StubAd {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedAdListener listener) {
        super(activity, params.posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(newView(0xFF00796B, "Express " + posId));
    }
}
