/*
 * Reads an asset file as UTF-8 text; returns an empty string without a context or assets, and the
 * exception message or an empty string when reading fails.
 */
package com.obdavex.mva.meditation.controller.common

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

fun readAssetFile(context: Context?, fileDirectory: String): String {
    var reader: BufferedReader? = null
    return try {
        val inputStream = context?.assets?.open(fileDirectory) ?: return ""
        reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        // Lines are joined with ", "
        reader.readLines().joinToString()
    } catch (ignore: IOException) {
        ignore.message ?: ""
    } finally {
        // Close errors are swallowed so they cannot replace the returned value.
        try {
            reader?.close()
        } catch (ignore: IOException) {
            ignore.message
        }
    }
}
