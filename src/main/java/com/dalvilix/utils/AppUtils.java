/*
 * Reads the app's own package data from PackageManager, which covers requested permissions and
 * manifest meta-data, and can end the current process. Lookup failures are logged through LogUtils
 * and returned as null.
 */
package com.dalvilix.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

public final class AppUtils {
    private static final String TAG = "AppUtils";

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // GET_PERMISSIONS fills requestedPermissions, which getPermissionArray reads; without
            // the flag that array stays null.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "getPackageInfo---" + packageName, e);
            return null;
        }
    }

    // aapt把纯数字的meta-data存为整数, 所以转成字符串
    public static String getApplicationMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Null when the application has no meta-data bundle or the key is absent;
            // String.valueOf turns an Integer 12345 into "12345".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "getApplicationMetaData---" + key, e);
            return null;
        }
    }

    public static String[] getPermissionArray(Context context) {
        String[] permissions = getPackageInfo(context, context.getPackageName()).requestedPermissions;
        // requestedPermissions is null for a package that requests none, so in that case callers
        // get an empty array.
        return permissions == null ? new String[0] : permissions;
    }

    public static void exitGameProcess(Context context) {
        LogUtils.e(TAG, "exitGameProcess---" + context.getPackageName());
        // Kills this process at once, so onDestroy and other lifecycle callbacks do not run.
        Process.killProcess(Process.myPid());
    }
}
