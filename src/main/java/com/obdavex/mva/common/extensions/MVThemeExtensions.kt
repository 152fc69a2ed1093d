/*
 * Saves the UI mode under the "uiMode" preference and applies it; an unset preference reads as
 * "dark", so isUIDarkModeInPref then returns true.
 */
package com.obdavex.mva.common.extensions

import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.common.ThemeHelper

fun setUIMode(mode: String) {
    setUIModeInPref(mode)
    ThemeHelper.applyTheme(mode)
}

fun setUIModeInPref(pref: String) {
    PreferenceManager.putString("uiMode", pref)
}

fun getUIModeInPref(): String {
    return PreferenceManager.getString("uiMode", "dark")
}

fun isUIDarkModeInPref(): Boolean {
    return getUIModeInPref() == "dark"
}
