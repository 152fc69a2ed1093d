/*
 * Stores string, float and boolean values under string keys in the private SharedPreferences file
 * "SplineView", reached through RustBridge.context.
 */
package design.spline.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class UserDefaults {

    private static SharedPreferences getPreferences() {
        return RustBridge.context.getSharedPreferences("SplineView", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // with no failure reported.
        editor.apply();
    }

    public static String getString(String key) {
        // Absent keys return the given default, so contains() is needed to tell an absent key from
        // one stored with that same value; getFloat and getBoolean behave the same way.
        return getPreferences().getString(key, "");
    }

    public static boolean contains(String key) {
        return getPreferences().contains(key);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key) {
        return getPreferences().getFloat(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }
}
