/*
 * Renders a clickable episode card: a rounded cover image with an optional duration badge,
 * followed by an optional title and subtitle. The isPortrait flag drives the size choices: the
 * width fractions passed to adaptiveWidth, the cover's aspect ratio and the title's line limit.
 * The caller's modifier gets adaptive width and a ripple-free click handler and goes on the outer
 * Column, so the cover and text are one tap target. Two previews render a portrait card and a
 * landscape card.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.caption3
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.extensions.adaptiveFillScreenWidth
import com.obdavex.mva.core.compose.extensions.noRippleClickable
import com.obdavex.mva.core.compose.headLine4
import com.obdavex.mva.core.compose.headLine5
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.utils.MobilePortraitPreview

@Composable
fun EpisodeCard(
    title: String = "",
    subtitle: String = "",
    coverUrl: String,
    isPortrait: Boolean,
    duration: String = "",
    modifier: Modifier = Modifier,
    skipAdaptiveWidth: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Fractions for the three width arguments: portrait passes 0.4, 0.21, 0.21 and landscape
    // passes 0.87, 0.43, 0.43.
    val landscapeWitdh = if (isPortrait) 0.4f else 0.87f
    val maxTablet = if (isPortrait) 0.21f else 0.43f
    // Desktop reuses the tablet fraction, so only two values change with orientation.
    val maxDesktop = maxTablet

    // The caller's modifier comes first in the chain, and the click handler wraps the whole Column
    // rather than just the image.
    val adaptiveWidthModifier = modifier
        .adaptiveWidth(skipAdaptiveWidth, landscapeWitdh, maxTablet, maxDesktop)
        .noRippleClickable { onClick() }

    Column(
        modifier = adaptiveWidthModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box is clipped, not the image alone, so the rounded corners cut both the cover and
        // the badge drawn over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(BorderRadius.lg)),
            contentAlignment = Alignment.TopStart
        ) {
            // Height follows from the width and the ratio: a 120dp portrait card gets a 180dp
            // cover (2:3), and a 320dp landscape card gets 180dp (16:9). Crop fills that box
            // without letterboxing.
            UrlImage(
                coverUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(
                        if (isPortrait) 2f / 3f else 16f / 9f
                    ),
                contentScale = ContentScale.Crop
            )
            // The default empty string and whitespace-only values both skip the badge.
            if (duration.isNotBlank()) {

                // Background is applied before padding, so the fill covers the padded area. The
                // text uses the card colour on a potent fill, the reverse of the title's colour.
                Text(
                    text = duration,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .background(
                            MaterialTheme.colorScheme.potent,
                            RoundedCornerShape(
                                topStart = BorderRadius.sm,
                                bottomStart = BorderRadius.xs2,
                                bottomEnd = BorderRadius.xs2,
                                topEnd = BorderRadius.xs2
                            )
                        )
                        .padding(horizontal = Spacing.xs3, vertical = Spacing.xs2),
                    style = MaterialTheme.typography.headLine5,
                    color = MaterialTheme.colorScheme.card
                )
            }
        }

        // Portrait titles get three lines and landscape titles two before the ellipsis. A blank
        // title also drops its top padding.
        if (title.isNotBlank()) {
            Text(
                text = title,
                modifier = Modifier.padding(top = Spacing.sm),
                style = MaterialTheme.typography.headLine4,
                color = MaterialTheme.colorScheme.potent,
                maxLines = if (isPortrait) 3 else 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The subtitle is held to one line. If both texts are blank, the card shows only the
        // cover.
        if (subtitle.isNotBlank()) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = Spacing.xs4),
                style = MaterialTheme.typography.caption3,
                color = MaterialTheme.colorScheme.delicate,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

// Leaves the modifier untouched when skip is set, otherwise sizes it relative to the screen width.
@Composable
private fun Modifier.adaptiveWidth(
    skip: Boolean,
    landscapeWidth: Float,
    maxTablet: Float,
    maxDesktop: Float
): Modifier {
    // With skip set, no width is added here, so the caller's modifier or the parent's constraints
    // decide the card's width.
    if (skip) return this
    return adaptiveFillScreenWidth(landscapeWidth, maxTablet, maxDesktop)
}

/**
 * A portrait card with no duration, so no badge is drawn.
 */
@MobilePortraitPreview
@Composable
private fun EpisodeCardPortraitPreview() {
    EpisodeCard(
        "How to design winning video ads",
        "Business Mentoring",
        coverUrl = "https://assets.example/api/v1/assets/ce7806bb-e450-42c0-8497-bb09e0fda975.jpg",
        isPortrait = true
    )
}

/**
 * A landscape card with a duration, so the badge appears over the 16:9 cover.
 */
@MobilePortraitPreview
@Composable
private fun EpisodeCardLandscapePreview() {
    EpisodeCard(
        "Building on Insights from Mira Halvorsen",
        "Academy Membership Pro",
        coverUrl = "https://assets.example/api/v1/assets/ce7806bb-e450-42c0-8497-bb09e0fda975.jpg",
        isPortrait = false,
        duration = "45m"
    )
}
