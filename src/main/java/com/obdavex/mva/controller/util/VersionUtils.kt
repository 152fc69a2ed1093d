/*
 * Reads the installed app's version name and compares dotted version strings numerically, part by
 * part.
 */
package com.obdavex.mva.controller.util

import android.content.Context
import android.content.pm.PackageManager
import com.obdavex.mva.core.utils.CrashLogger
import kotlin.math.max

object VersionUtils {

    /**
     * Returns null when the package lookup fails.
     */
    fun getCurrentVersion(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns -1 if either version is null or empty, 2 if the first is higher, 1 if the second is
     * higher, and 0 if they are equal. Missing parts count as 0, so "1.2" against "1.2.0" gives 0,
     * and "1.10" against "1.9" gives 2. A non-numeric part ends the loop and yields 0 unless an
     * earlier part already differed.
     */
    fun compareVersions(firstVersion: String?, secondVersion: String?): Int {
        if (firstVersion.isNullOrEmpty() || secondVersion.isNullOrEmpty()) {
            return -1
        }

        val local = firstVersion.split(".")
        val server = secondVersion.split(".")

        val maxLength = max(local.size, server.size)
        for (i in 0 until maxLength) {
            try {
                val localPart = if (i < local.size) local[i].toInt() else 0
                val serverPart = if (i < server.size) server[i].toInt() else 0

                if (localPart > serverPart) {
                    return 2
                } else if (localPart < serverPart) {
                    return 1
                }
            } catch (e: Exception) {
                CrashLogger.logAndPrintException(e)
                break
            }
        }
        return 0
    }

}
