/*
 * Gives each MVAppTheme a short analytics label; DEFAULT is reported as "auto".
 */
@file:JvmName("ThemeHelperKt")

package com.obdavex.mva.core.common

fun MVAppTheme.toAnalyticsValues(): String {
    return when (this) {
        MVAppTheme.DEFAULT -> "auto"
        MVAppTheme.DARK -> "dark"
        MVAppTheme.LIGHT -> "light"
    }
}
