/*
 * Pushes the app theme, the OS theme and the user's level into AnalyticsHelper as keyed values,
 * one putValue call each.
 */
package com.obdavex.mva.core.extensions

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.ThemeHelper
import com.obdavex.mva.core.common.toAnalyticsValues
import unnamed.AnalyticsHelper

/**
 * Returns true on every call, with no runtime check.
 */
fun isProduction(): Boolean = true

fun AnalyticsHelper.updateTheme() {
    ThemeHelper.getTheme().toAnalyticsValues().also {
        putValue(value = it, key = "app_appearance_mode")
    }

    ThemeHelper.getOsTheme(context).toAnalyticsValues().also {
        putValue(value = it, key = "device_app_appearance_mode")
    }
}

fun AnalyticsHelper.updateUserLevel(userLevel: MVUserProfileDetails.UserLevel?) {
    // A null userLevel is still recorded, as level 0.
    putValue(
        value = userLevel?.level ?: 0,
        key = "user_level_super_property"
    )
    // getNonNullBundles is called on the nullable userLevel itself, so it also runs when userLevel
    // is null.
    putValue(
        value = userLevel.getNonNullBundles(),
        key = "product_ownership"
    )
}
