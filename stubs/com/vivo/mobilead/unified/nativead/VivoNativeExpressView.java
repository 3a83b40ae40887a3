// Stand-in for vivo's ad SDK (not its code): the plain coloured view of every local ad: shown once
// attached, a tap is a click, its close mark closes it.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VivoNativeExpressView extends FrameLayout {
    public interface Events {
        void onShow();

        void onClick();

        void onClose();
    }

    public VivoNativeExpressView(Context context, int color, String label, Events events) {
        super(context);
        setBackgroundColor(color);
        setOnClickListener(v -> events.onClick());
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setMinHeight(150);
        addView(text, -1, -1);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(20, 0, 20, 0);
        close.setOnClickListener(v -> {
            destroy();
            events.onClose();
        });
        addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        post(events::onShow);
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
