package com.obdavex.mva.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build


object AppUtils {

    /**
     * Get the app's version name and code using PackageManager.
     * Returns a Pair<versionName, versionCode>
     */
    fun getAppVersionInfo(context: Context): Pair<String, Long> {
        return try {
            // Android 13 and up take the flags as an object; lower levels take the int flag 0.
            val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Use new API for Android 13+
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0L)
                )
            } else {
                // Use deprecated API for lower versions
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }

            val versionCode = pInfo.longVersionCode
            // versionName may be null, so it falls back to an empty string.
            val versionName = pInfo.versionName ?: ""

            Pair(versionName, versionCode)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // A missing package gives an empty name and code 0 instead of throwing.
            Pair("", 0L)
        }
    }
}
