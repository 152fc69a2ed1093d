package com.obdavex.mva.sales.presentation.view.widgets

import androidx.annotation.StringRes

/**
 * One entry of the sales FAQ: the question and its answer as string resources.
 */
data class FAQ(
    @StringRes val question: Int,
    @StringRes val answer: Int,
)
