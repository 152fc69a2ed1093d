/*
 * Holds a snack bar's title, description, background color, and leading and trailing drawable
 * resource IDs.
 */
package com.obdavex.mva.core.compose.widgets

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class SnackBarWidgetModel(
    @DrawableRes val leadingIconRes: Int,
    val title: String,
    val description: String,
    val bgColor: Color,
    @DrawableRes val trailingIconRes: Int,
)
