/*
 * Keeps one private SharedPreferences file behind a process-wide singleton with typed getters and
 * setters. Before initialize runs, the backing reference is null, so writes do nothing, most
 * getters return a fixed fallback instead of defVal, and getFloat throws. Each single-value write
 * opens its own editor through the androidx edit extension, which applies asynchronously. Errors
 * inside those writes are printed, not rethrown.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object PreferenceManager {

    private var preferences: SharedPreferences? = null

    fun getPreferences(): SharedPreferences? = preferences

    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("application_prefs", Context.MODE_PRIVATE)
    }

    fun hasKey(key: String?): Boolean = preferences?.contains(key) ?: false

    fun removeKey(key: String?) {
        runCatchingAndPrintError {
            preferences?.edit { remove(key) }
        }
    }

    /**
     * This is not wrapped in the error-printing guard, so an exception here reaches the caller.
     */
    fun clear() {
        preferences?.edit()?.apply {
            clear()
            apply()
        }
    }

    /**
     * Several changes made in action share one editor and are applied together as one batch.
     */
    fun edit(action: SharedPreferences.Editor.() -> Unit) {
        runCatchingAndPrintError {
            preferences?.edit(action = action)
        }
    }

    fun putString(key: String?, value: String?) {
        runCatchingAndPrintError {
            preferences?.edit { putString(key, value) }
        }
    }

    fun putLong(key: String?, value: Long) {
        runCatchingAndPrintError {
            preferences?.edit { putLong(key, value) }
        }
    }

    fun putInt(key: String?, value: Int) {
        runCatchingAndPrintError {
            preferences?.edit { putInt(key, value) }
        }

    }

    fun putFloat(key: String?, value: Float) {
        runCatchingAndPrintError {
            preferences?.edit { putFloat(key, value) }
        }
    }

    fun putBoolean(key: String?, value: Boolean) {
        runCatchingAndPrintError {
            preferences?.edit { putBoolean(key, value) }
        }
    }


    /**
     * Returns "" when the store is absent, and also when the key is missing and defVal is null.
     */
    fun getString(key: String?, defVal: String?): String {
        return preferences?.getString(key, defVal) ?: ""
    }

    fun getLong(key: String?, defVal: Long): Long {
        return preferences?.getLong(key, defVal) ?: -1
    }

    fun getInt(key: String?, defVal: Int): Int {
        return preferences?.getInt(key, defVal) ?: -1
    }

    fun getFloat(key: String?, defVal: Float): Float {
        // Unlike the other getters, the !! makes this throw NullPointerException before
        // initialize.
        return preferences!!.getFloat(key, defVal)
    }

    fun getBoolean(key: String?, defVal: Boolean): Boolean {
        return preferences?.getBoolean(key, defVal) ?: false
    }

    /**
     * Any Throwable from block is printed and swallowed, and the block's result is dropped.
     */
    private inline fun <T, R> T.runCatchingAndPrintError(block: T.() -> R) {
        runCatching(block).onFailure {
            it.printStackTrace()
        }
    }
}
