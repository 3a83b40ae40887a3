// Stand-in for vivo's ad SDK (not its code): the local ads' shared part. A load answers on the main
// looper: an empty position id gets "no ad", any other a plain coloured view.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.util.VOpenLog;

public abstract class StubAd implements VivoNativeExpressView.Events {
    protected final Activity activity;
    protected final String posId;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final UnifiedAdListener listener;
    protected VivoNativeExpressView view;

    protected StubAd(Activity activity, String posId, UnifiedAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Unlike vivo's SDK, which requests ads from its servers, this stub never goes online: one
     * main-looper post later, an empty position id fails and any other id loads a local view.
     */
    public void loadAd() {
        VOpenLog.d(getClass().getSimpleName() + " loadAd posId=" + posId);
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                onFailed("no ad: empty position id");
            } else {
                onLoaded();
            }
        });
    }

    protected abstract void onLoaded();

    protected void onFailed(String msg) {
        listener.onAdFailed(new VivoAdError(402114, msg));
    }

    @Override
    public void onShow() {
        listener.onAdShow();
    }

    @Override
    public void onClick() {
        listener.onAdClick();
    }

    @Override
    public void onClose() {
        listener.onAdClose();
    }

    protected VivoNativeExpressView newView(int color, String label) {
        view = new VivoNativeExpressView(activity, color, label, this);
        return view;
    }

    // sizes in px, or -1 for MATCH_PARENT
    protected void present(Activity target, int width, int height, int gravity) {
        FrameLayout content = target.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(width, height, gravity));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (view != null) {
            view.destroy();
        }
    }
}
