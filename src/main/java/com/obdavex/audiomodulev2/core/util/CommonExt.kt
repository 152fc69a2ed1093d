/*
 * Reads a typed Parcelable from a Bundle, using the class-typed getter on API 33 and above and the
 * deprecated untyped one below that.
 */
package com.obdavex.audiomodulev2.core.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}
