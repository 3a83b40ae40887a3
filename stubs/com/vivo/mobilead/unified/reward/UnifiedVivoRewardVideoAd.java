// Stand-in for vivo's ad SDK (not its code): a plain green page that "plays" for 3 s, then grants
// the reward and closes; closed early, it grants none.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.view.Gravity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAd;

public class UnifiedVivoRewardVideoAd extends StubAd {
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params.posId, listener);
    }

    @Override
    protected void onLoaded() {
        listener.onAdReady(newView(0xFF2E7D32, "Reward " + posId));
    }

    public void showAd(Activity target) {
        present(target, -1, -1, Gravity.CENTER);
        handler.postDelayed(() -> {
            ((UnifiedVivoRewardVideoAdListener) listener).onRewardVerify();
            view.destroy();
            listener.onAdClose();
        }, 3000);
    }

    @Override
    public void onClose() {
        handler.removeCallbacksAndMessages(null);
        super.onClose();
    }
}
