/*
 * Keeps one process-wide SharedPreferences instance, opened in private mode by initialize, and
 * wraps typed reads and writes on it. initialize must run before getString, getInt, getLong,
 * getFloat, getBoolean or clear, because these dereference the instance directly. hasKey, the put
 * methods and removeKey instead return false or do nothing. Writes use apply, so they update
 * memory at once and reach disk in the background.
 */
package com.obdavex.loginmodule.util

import android.content.Context
import android.content.SharedPreferences
import java.util.ConcurrentModificationException

/**
 * A helper for working with SharedPreferences.
 *
 * Every getter takes a default value that is returned when the key is missing.
 * Writes and lookups catch ConcurrentModificationException and are skipped while
 * the preferences are not initialised.
 */
object LoginPreferenceManager {
    /**
     * Readable from Java as a static getter, and only initialize can replace it.
     */
    @JvmStatic
    var preferences: SharedPreferences? = null
        private set

    /**
     * Calling this again replaces the instance, so later reads and writes use the new preference
     * name.
     */
    fun initialize(context: Context, preferenceName: String) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    /**
     * Returns false when the preferences are uninitialised or when contains throws
     * ConcurrentModificationException.
     */
    fun hasKey(key: String?): Boolean {
        try {
            if (preferences != null) {
                return preferences!!.contains(key)
            }
        } catch (cme: ConcurrentModificationException) {
            cme.printStackTrace()
        }

        return false
    }

    @JvmStatic
    fun getString(key: String?, defVal: String?): String? {
        return preferences!!.getString(key, defVal)
    }

    @JvmStatic
    fun putString(key: String?, value: String?) {
        try {
            preferences?.edit()?.putString(key, value)?.apply()
        } catch (cme: ConcurrentModificationException) {
            cme.printStackTrace()
        }
    }

    fun getInt(key: String?, defVal: Int): Int {
        return preferences!!.getInt(key, defVal)
    }

    fun putInt(key: String?, value: Int) {
        try {
            preferences?.edit()?.putInt(key, value)?.apply()
        } catch (cme: ConcurrentModificationException) {
            cme.printStackTrace()
        }
    }

    fun getLong(key: String?, defVal: Long): Long {
        return preferences!!.getLong(key, defVal)
    }

    fun putLong(key: String?, value: Long) {
        try {
            preferences?.edit()?.putLong(key, value)?.apply()
        } catch (cme: ConcurrentModificationException) {
            cme.printStackTrace()
        }
    }

    fun getFloat(key: String?, defVal: Float): Float {
        return preferences!!.getFloat(key, defVal)
    }

    fun putFloat(key: String?, value: Float) {
        try {
            preferences?.edit()?.putFloat(key, value)?.apply()
        } catch (cme: ConcurrentModificationException) {
            cme.printStackTrace()
        }
    }

    fun getBoolean(key: String?, defVal: Boolean): Boolean {
        return preferences!!.getBoolean(key, defVal)
    }

    fun putBoolean(key: String?, value: Boolean) {
        try {
            preferences?.edit()?.putBoolean(key, value)?.apply()
        } catch (cme: ConcurrentModificationException) {
            cme.printStackTrace()
        }
    }

    @JvmStatic
    fun removeKey(key: String?) {
        try {
            preferences?.edit()?.remove(key)?.apply()
        } catch (cme: ConcurrentModificationException) {
            cme.printStackTrace()
        }
    }

    /**
     * Removes every key in the current preferences, and the change is applied asynchronously.
     */
    fun clear() {
        preferences!!.edit().clear().apply()
    }
}
