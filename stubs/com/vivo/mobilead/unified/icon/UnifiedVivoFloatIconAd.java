// Stand-in for vivo's ad SDK (not its code): a small plain pink square at the activity's right edge.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.UnifiedAdListener;

public class UnifiedVivoFloatIconAd extends StubAd {
    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedAdListener listener) {
        super(activity, params.posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(newView(0xFFAD1457, "ICON"));
    }

    public void showAd(Activity target) {
        present(target, 200, 200, Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
