/*
 * Process-wide singleton that requests missing runtime permissions and reports the outcome to one
 * pending PermissionsResultAction. The host must pass the activity's permission results to
 * notifyPermissionsChange to finish a request.
 */
package com.dalvilix.wd.grant;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    /**
     * Only one request is tracked. A second request made before the first's results arrive
     * replaces this, and the first action is never called.
     */
    private PermissionsResultAction mPendingAction;

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    // 已授予的直接onGranted, 其余向系统申请, 结果由notifyPermissionsChange告知
    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also lands here and is granted at once.
        if (missing.isEmpty()) {
            action.onGranted();
        } else {
            mPendingAction = action;
            // notifyPermissionsChange takes no request code, so it applies whatever results it is
            // given to the pending action.
            activity.requestPermissions(missing.toArray(new String[0]), 1001);
        }
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        String denied = null;
        // Walking backwards leaves denied at the lowest-index refusal: for [A, B, C] with results
        // [granted, denied, denied] it ends as B. grantResults must be at least as long as
        // permissions.
        for (int i = permissions.length - 1; i >= 0; i--) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = permissions[i];
            }
        }
        if (mPendingAction == null) {
            return;
        }
        if (denied == null) {
            mPendingAction.onGranted();
        } else {
            mPendingAction.onDenied(denied);
        }
        // Cleared so that repeated results do not call the same action twice.
        mPendingAction = null;
    }
}
