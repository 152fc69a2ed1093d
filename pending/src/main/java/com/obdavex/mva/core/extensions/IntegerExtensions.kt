/*
 * Shortens an integer for display: values under 1000 print as is, larger ones as one decimal plus
 * a power-of-1000 suffix.
 */
package com.obdavex.mva.core.extensions

import kotlin.math.ln
import kotlin.math.pow

fun Int.toShortNumber() : String =  if (this < 1000)
     "$this"
    else {
        // Power of 1000 picks the suffix: 1500 gives exp 1, printed "1.5k".
        val exp = (ln(this.toDouble()) / ln(1000.0)).toInt().let { if (this / 1000.0.pow(it.toDouble()) >= 999.95) it + 1 else it }
        // The 999.95 check bumps the suffix, so 999960 prints "1.0M" rather than "1000.0k".
        String.format(
            "%.1f%c",
            this / 1000.0.pow(exp.toDouble()),
            "kMGTPE"[exp - 1]
        )
    }
