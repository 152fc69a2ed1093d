/*
 * Renders design-time previews of the Eve theme. Each swatch row pairs a color's label with a
 * rounded 48dp square filled with that color. EveColorSetsPreview wraps its content in MVTheme
 * with isEveTheme set, builds two lists of label and color pairs, and lays them out as a scrolling
 * column: a heading, then one row per entry. EveColorStillsPreview draws the word EVE in the
 * theme's primary color on the theme's background.
 */
package com.obdavex.mva.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.compose.utils.MobilePortraitPreview

/**
 * The 1f weight gives the label all width left after the 48dp square and the 16dp gap, so the
 * squares line up at the right edge of every row. The square is clipped before its background is
 * drawn, so the fill takes the rounded corners. The border uses the same shape at 20% grey, so a
 * square still shows its edge when its color matches the page.
 */
@Composable
private fun ColorItem(name: String, color: Color, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium
        )
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(BorderRadius.sm))
                .background(color)
                .border(
                    width = 1.dp,
                    color = Color.Gray.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(BorderRadius.sm)
                )
        )
    }
}

@MobilePortraitPreview
@Composable
fun EveColorSetsPreview() {
    MVTheme(
        isEveTheme = true
    ) {
        // Data class to hold color information
        data class ColorInfo(
            val name: String,
            val color: androidx.compose.ui.graphics.Color
        )

        // Main Eve Colors
        val mainColors = listOf(
            ColorInfo("primaryPrimary", primaryPrimary),
            ColorInfo("secondaryPrimary", secondaryPrimary),
            ColorInfo("blackPrimary", blackPrimary)
        )

        // Media Colors
        val mediaColors = listOf(
            ColorInfo("mediaCollageBlue", mediaCollageBlue),
            ColorInfo("mediaCollageRed", mediaCollageRed),
            ColorInfo("mediaCollageGreen", mediaCollageGreen),
            ColorInfo("mediaCollagePurple", mediaCollagePurple),
            ColorInfo("mediaCollageYellow", mediaCollageYellow),
            ColorInfo("eveColorsMediaCollageOrange", eveColorsMediaCollageOrange),
            ColorInfo("eveColorsMediaCollageBlue", mediaCollageBlue),
            ColorInfo("eveColorsMediaCollageCyan", mediaCollageCyan),
            ColorInfo("eveColorsMediaCollagePurple", mediaCollagePurple),
            ColorInfo("mediaCollageBlack", mediaCollageBlack),
            ColorInfo("textboxDefaultForeground", textboxDefaultForeground),
            ColorInfo("mediaMediumGreyDefault", mediaMediumGreyDefault),
            ColorInfo("mediaSeaSerpentGreyActive", mediaSeaSerpentGreyActive)
        )

        // With 3 main rows, 13 media rows and two headings, the column can be taller than the
        // screen, so it scrolls vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = "Eve Main Colors:",
                style = MaterialTheme.typography.titleMedium,
            )
            mainColors.forEach { info -> ColorItem(info.name, info.color, Modifier) }

            /**
             * The 16dp top padding separates the media group from the last main-color row.
             */
            Text(
                text = "Eve Media Colors:",
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = 16.dp)
            )
            mediaColors.forEach { info -> ColorItem(info.name, info.color, Modifier) }
        }
    }
}

@Composable
@Preview
fun EveColorStillsPreview() {
    MVTheme(
        isEveTheme = true
    ) {
        // The modifiers run in order. The background fills the whole area first, and the later
        // padding only insets the text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp)
        ) {
            Text(
                text = "EVE",
                style = MaterialTheme.typography.headlineLarge,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
