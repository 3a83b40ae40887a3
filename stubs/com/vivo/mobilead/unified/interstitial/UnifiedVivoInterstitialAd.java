// Stand-in for vivo's ad SDK (not its code): a plain orange box in the middle of the activity, a
// video one a red page over all of it.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.view.Gravity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;
import com.vivo.mobilead.unified.base.UnifiedAdListener;

public class UnifiedVivoInterstitialAd extends StubAd {
    private boolean mVideo;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedAdListener listener) {
        super(activity, params.posId, listener);
    }

    public void loadVideoAd() {
        mVideo = true;
        loadAd();
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(newView(mVideo ? 0xFFC62828 : 0xFFE65100, (mVideo ? "Video " : "Interstitial ") + posId));
    }

    public void showAd() {
        present(activity, 900, 750, Gravity.CENTER);
    }

    public void showVideoAd(Activity target) {
        present(target, -1, -1, Gravity.CENTER);
    }
}
