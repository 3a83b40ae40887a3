/*
 * Looks up resource ids by name and type in the app's own package at runtime, so code can reach
 * layouts, drawables, strings, styles and view ids without a generated R class.
 */
package com.dalvilix.utils;

import android.content.Context;

public final class ResourceUtils {
    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists, and every public
     * helper passes that 0 through unchanged.
     */
    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
