/*
 * Stores and reads single values in a named private SharedPreferences file, choosing the typed
 * setter from the value's runtime class.
 */
package com.dalvilix.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsUtils {
    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory copy at once and writes to disk asynchronously.
        editor.apply();
    }

    public static Object get(Context context, String file, String key, Object defaultValue) {
        Object value = get(context, file, key);
        // defaultValue is used only when the key is absent.
        return value == null ? defaultValue : value;
    }

    public static Object get(Context context, String file, String key) {
        // getAll returns each value in the type it was stored with, so callers cast; a missing key
        // gives null.
        return prefs(context, file).getAll().get(key);
    }

    public static void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).apply();
    }
}
