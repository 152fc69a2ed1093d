package com.obdavex.mva.core.extensions

import com.obdavex.mva.core.R

/** Title of a meditation duration bucket id; an unknown id gives the over-x label. */
fun String.bucketToTitleRes(): Int = when (this) {
    "less_than_5_mins" -> R.string.under_5_mins
    "less_than_10_mins" -> R.string.under_10_mins
    "less_than_20_mins" -> R.string.under_20_mins
    else -> R.string.over_x_mins
}
