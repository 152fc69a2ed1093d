/*
 * Formats integers as short display strings with a K or a larger power-of-1000 suffix.
 */
package com.obdavex.mva.core.extensions

import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

fun Int.formatWithK(): String =
    if (this >= 1000) {
        val formatted = "%.1fK".format(Locale.ROOT, this / 1000.0)
        formatted.replace(".0", "") // Clean up if it's a whole number like 2.0K -> 2K
    } else {
        this.toString()
    }

fun Int?.isNullOrEmpty(): Boolean = this == null || this == 0

fun Int.toShortNumber(): String {
    if (this < 1000) return "$this"
    // Rounding guard: 999999 gives exponent 1 and 999.999, which would print 1000.0k, so the
    // exponent becomes 2, giving 1.0M.
    val exp = (ln(this.toDouble()) / ln(1000.0)).toInt().let { if (this / 1000.0.pow(it.toDouble()) >= 999.95) it + 1 else it }
    return "%.1f%c".format(this / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
}
