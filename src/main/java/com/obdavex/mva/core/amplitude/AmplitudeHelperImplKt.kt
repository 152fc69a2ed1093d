@file:JvmName("AmplitudeHelperImplKt")

package com.obdavex.mva.core.amplitude

/**
 * Returns the value stored for [k], or `false` when there is none.
 */
fun Map<String, Boolean>.value(k: String): Boolean = this[k] ?: false
