/*
 * Dialog built from a named style and layout that forwards its agree and refuse buttons to a
 * PrivacyCallback.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalvilix.utils.ResourceUtils;

public class PrivacyDialog extends Dialog {
    private PrivacyCallback mCallback;

    public PrivacyDialog(Activity activity) {
        super(activity, ResourceUtils.getStyleId(activity, "PrivacyDialog"));
        setContentView(ResourceUtils.getLayoutId(activity, "dialog_privacy_statement"));
        findViewById(ResourceUtils.getId(activity, "agree_button")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree dismisses the dialog before notifying the callback; refuse does not, so
                // the dialog stays up unless the callback closes it.
                dismiss();
                mCallback.onAgreeClicked();
            }
        });
        findViewById(ResourceUtils.getId(activity, "refuse_button")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onRefuseClicked();
            }
        });
    }

    /**
     * Must be called before the user taps either button, because both handlers call mCallback with
     * no null check.
     */
    public void setCallback(PrivacyCallback callback) {
        mCallback = callback;
    }
}
