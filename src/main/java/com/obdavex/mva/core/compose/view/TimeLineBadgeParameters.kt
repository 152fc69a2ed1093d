/*
 * Bundles a badge's integer radius, Compose icon color and nullable Android drawable icon.
 */
package com.obdavex.mva.core.compose.view

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color

data class TimeLineBadgeParameters(
    val radius: Int,
    val iconColor: Color,
    val icon: Drawable?
)
