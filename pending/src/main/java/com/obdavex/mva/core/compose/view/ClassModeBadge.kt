/*
 * Draws a small pill-shaped class mode badge: a rounded box with matching fill and border wraps a
 * row holding a calendar icon and a localized label, with all colours and sizes taken from the
 * shared palette and spacing objects.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.obdavex.mva.core.R

import unnamed.ColorPalette
import unnamed.Spacing
import unnamed.SpacingTokens
import unnamed.caption3

@Composable
fun ClassModeBadge() {
    val padding = PaddingValues(Spacing.horizontalPadding, Spacing.verticalPadding)

    // Background and border use the same rounded shape and radius, so the outline follows the fill
    // exactly at the corners.
    Box(
        Modifier
            .background(ColorPalette.badgeBackground, RoundedCornerShape(SpacingTokens.cornerRadius))
            .border(Spacing.borderWidth, ColorPalette.badgeBorder, RoundedCornerShape(SpacingTokens.cornerRadius)),
    ) {
        // The icon-to-label gap reuses the vertical padding value, so changing verticalPadding
        // moves both.
        Row(
            modifier = Modifier.padding(padding),
            horizontalArrangement = Arrangement.spacedBy(Spacing.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription lets accessibility services skip this decorative icon,
            // leaving the text to describe the badge.
            Icon(
                modifier = Modifier.size(Spacing.iconSize),
                imageVector = ImageVector.vectorResource(R.drawable.ic_calendar_reminder),
                contentDescription = null,
                tint = ColorPalette.badgeIcon,
            )
            // The label is always white at 90 percent opacity, whatever the theme's colour scheme.
            Text(
                text = stringResource(R.string.class_mode_badge),
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.caption3,
            )
        }
    }
}
