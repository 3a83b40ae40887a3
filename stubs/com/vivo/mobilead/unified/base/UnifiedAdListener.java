// Stand-in for vivo's ad SDK (not its code): what a unified ad reports; onAdReady hands its view.
package com.vivo.mobilead.unified.base;

import android.view.View;

public interface UnifiedAdListener {
    void onAdReady(View adView);

    void onAdFailed(VivoAdError error);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
