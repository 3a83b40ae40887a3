/*
 * Full-screen page that shows a privacy layout, looked up by resource name, in the orientation the
 * caller asked for; tapping its close image finishes it.
 */
package com.dalvilix.wd.vivo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.dalvilix.utils.ResourceUtils;

public class PrivacyActivity extends Activity {
    public static void start(Activity activity, int orientation) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        // The caller's ActivityInfo orientation constant, which onCreate reads back.
        intent.putExtra("orientation", orientation);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the UNSPECIFIED default lets the system choose the orientation.
        setRequestedOrientation(getIntent().getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        setContentView(ResourceUtils.getLayoutId(this, "pld_vivo_activity_privacy"));
        // The layout must contain a view named privacy_close_image for this listener to attach.
        findViewById(ResourceUtils.getId(this, "privacy_close_image")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
