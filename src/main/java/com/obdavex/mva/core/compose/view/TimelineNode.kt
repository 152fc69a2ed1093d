/*
 * Draws one entry of a vertical timeline: a badge icon at the top-left corner, a connector line
 * beneath it, and the caller's content to the right. TimelineNode renders the icon into a bitmap
 * through getBitmap, paints that bitmap and the line behind its Box, and passes the content lambda
 * a Modifier that carries the horizontal offset and bottom gap. Stacking several nodes in a Column
 * forms the timeline, and the position value changes only the bottom gap.
 */
package com.obdavex.mva.core.compose.view

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.content.res.ResourcesCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.Spacing
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.utils.AllPreviews

/**
 * The default badgeParameters reads MaterialTheme and LocalContext, so it is built during
 * composition; radius is in pixels, not Dp, and sets both the badge size and the line's x
 * position.
 */
@Composable
fun TimelineNode(
    position: TimelineNodePosition,
    paddingStart: Dp = Spacing.lg,
    paddingBottom: Dp = Spacing.xl,
    badgeParameters: TimeLineBadgeParameters = TimeLineBadgeParameters(
        radius = 35,
        iconColor = MaterialTheme.colorScheme.dim,
        icon = ResourcesCompat.getDrawable(
            LocalContext.current.resources,
            R.drawable.ic_circle,
            null
        ),
    ),
    lineColor: Color = MaterialTheme.colorScheme.box,
    lineWidth: Dp = Spacing.xs5,
    content: @Composable BoxScope.(Modifier) -> Unit
) {
    // A new bitmap is allocated on every recomposition, 2*radius pixels square, so 70x70 for the
    // default radius 35.
    val bitmap = getBitmap(badgeParameters)
    // When isCompactWidth() is false, Spacing.xs2 is added to the start padding, which is doubled
    // later.
    val paddingStartValue =
        if (isCompactWidth()) paddingStart else paddingStart + Spacing.xs2

    Box(
        modifier = Modifier
            .wrapContentSize()
            .drawBehind {
                // The badge is drawn at (0,0) with no offset, so x = radius runs the line through
                // the badge's horizontal center, starting 20 px below its bottom edge; with radius
                // 35 the line spans x = 35 from y = 90 to height - 20.
                val radius = badgeParameters.radius
                drawImage(
                    image = bitmap.asImageBitmap(),
                    colorFilter = ColorFilter.tint(badgeParameters.iconColor)
                )
                // Connector line running down from below the badge to near the bottom edge
                drawLine(
                    color = lineColor,
                    start = Offset(radius.toFloat(), radius * 2f + 20f),
                    end = Offset(radius.toFloat(), size.height - 20f),
                    strokeWidth = lineWidth.toPx()
                )
            },
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // Content is shifted right by twice the start padding to clear the badge; only LAST drops
        // the bottom padding, while the line is still drawn for every position.
        val nodeModifier = Modifier
            .padding(
                start = paddingStartValue * 2,
                bottom = if (position != TimelineNodePosition.LAST) {
                    paddingBottom
                } else {
                    Spacing.none
                }
            )
            .fillMaxWidth()
        // The modifier is handed to the lambda, not applied here, so the content must put it on
        // its own root for the offset to take effect.
        content(nodeModifier)
    }
}

/**
 * Setting the bounds to the whole canvas scales the drawable to 2*radius on both sides; a null
 * icon leaves the bitmap fully transparent.
 */
private fun getBitmap(badgeParameters: TimeLineBadgeParameters): Bitmap {
    val bitmap = Bitmap.createBitmap(
        badgeParameters.radius * 2,
        badgeParameters.radius * 2,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = android.graphics.Canvas(bitmap)
    badgeParameters.icon?.setBounds(0, 0, canvas.width, canvas.height)
    badgeParameters.icon?.draw(canvas)
    return bitmap
}

/**
 * Shows four stacked nodes: FIRST with a check icon, two MIDDLE nodes on defaults, and LAST with
 * radius 40, giving an 80 px badge.
 */
@AllPreviews
@Composable
private fun TimelineNodePreview() {
    Box(
        modifier = Modifier.padding(Spacing.lg),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            TimelineNode(
                position = TimelineNodePosition.FIRST,
                badgeParameters = TimeLineBadgeParameters(
                    radius = 35,
                    iconColor = MaterialTheme.colorScheme.zeebra,
                    icon = ResourcesCompat.getDrawable(
                        LocalContext.current.resources,
                        R.drawable.ic_circle_check,
                        null,
                    ),
                ),
                lineColor = MaterialTheme.colorScheme.box,
                content = {
                    Text(
                        text = "Heading 1",
                        style = MaterialTheme.typography.displayLarge
                    )
                }
            )

            TimelineNode(
                position = TimelineNodePosition.MIDDLE,
                lineColor = MaterialTheme.colorScheme.box,
                content = {
                    Text(
                        text = "Heading 2", style = MaterialTheme.typography.displayMedium
                    )
                }
            )

            TimelineNode(
                position = TimelineNodePosition.MIDDLE,
                lineColor = MaterialTheme.colorScheme.box,
                content = {
                    Text(text = "Lorem", style = MaterialTheme.typography.bodyMedium)
                }
            )

            TimelineNode(
                position = TimelineNodePosition.LAST,
                badgeParameters = TimeLineBadgeParameters(
                    radius = 40,
                    iconColor = MaterialTheme.colorScheme.dim,
                    icon = ResourcesCompat.getDrawable(
                        LocalContext.current.resources,
                        R.drawable.ic_lock_outlined,
                        null
                    ),
                ),
                lineColor = MaterialTheme.colorScheme.box,
                content = {
                    Text(
                        text = "This is some long text",
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            )
        }
    }
}
