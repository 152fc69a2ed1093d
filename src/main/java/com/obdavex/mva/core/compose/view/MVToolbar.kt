/*
 * Draws a one-row top bar with three slots: a leading slot, a weighted title area and an
 * end-aligned trailing row. The leading slot is the caller's leadingContent when navType is NONE.
 * For any other navType it is a circular icon button that passes its navType back through
 * onNavClick. Padding depends on navType and isCompactWidth(). The row sits below the status bar
 * inset with its content fixed at 36.dp tall.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.headLine4
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.extensions.conditional
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.utils.AllPreviews

/**
 * Top bar with an optional navigation icon (or leading content when [navType] is [NavType.NONE]),
 * a title or custom title content, and trailing content aligned to the end.
 */
@Composable
fun MVToolbarV2(
    modifier: Modifier = Modifier,
    title: String? = null,
    navType: NavType = NavType.UP,
    customNavRes: Int? = null,
    centerTitle: Boolean = false,
    navIconBackgroundColor: Color = Color.Transparent,
    navIconTint: Color = MaterialTheme.colorScheme.zeebra,
    titleContent: @Composable (RowScope.() -> Unit)? = null,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable RowScope.() -> Unit = {},
    onNavClick: (NavType) -> Unit = {},
) {
    // For NONE, leadingContent is used as given and may be null, in which case nothing is drawn
    // before the title. Every other type gets a generated button lambda.
    val navigationContent = when (navType) {
        NavType.NONE -> leadingContent
        else -> {
            {
                // Setting the minimum interactive size to Dp.Unspecified stops Material from
                // enlarging the button to its touch-target minimum, so the button stays within the
                // 36.dp row.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
                ) {
                    // fillMaxHeight plus aspectRatio(1f) makes a square button as tall as the row
                    // content, with the circle background drawn behind the 20.dp icon.
                    IconButton(
                        onClick = {
                            onNavClick(navType)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1f)
                            .background(navIconBackgroundColor, CircleShape),
                    ) {
                        Icon(
                            painter = painterResource(
                                customNavRes ?: when (navType) {
                                    NavType.UP -> R.drawable.ic_back
                                    NavType.CLOSE -> R.drawable.ic_close
                                    else -> R.drawable.ic_back
                                },
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = navIconTint,
                        )
                    }
                }
            }
        }
    }

    // The background comes before statusBarsPadding, so containerColor also fills the area behind
    // the status bar. The later height(36.dp) sizes the content inside the inset and paddings.
    Row(
        modifier = modifier
            .background(containerColor)
            .statusBarsPadding()
            .conditional(navType != NavType.NONE) {
                // With a navigation button, the horizontal padding is the same on both sides and
                // smaller on compact widths.
                padding(horizontal = if (isCompactWidth()) Spacing.xs4 else Spacing.sm)
            }.conditional(navType == NavType.NONE) {
                // Without a navigation button, the start and end padding differ, giving the
                // leading content more room at the start.
                padding(
                    start = if (isCompactWidth()) Spacing.sm else Spacing.xl,
                    end = if (isCompactWidth()) Spacing.xs3 else Spacing.md,
                )
            }
            .padding(
                vertical = if (navType == NavType.NONE) Spacing.xs2 else Spacing.xs3,
            )
            .height(36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading content gets no wrapper, so it takes its own measured size ahead of the
        // title.
        navigationContent?.invoke()

        // weight(1f) gives the title area all width left over after the leading and trailing
        // slots, which pushes the trailing row to the end.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(
                Spacing.xs2,
                if (centerTitle) Alignment.CenterHorizontally else Alignment.Start,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null, empty or whitespace-only title falls through to titleContent. A real title
            // always wins over titleContent.
            if (!title.isNullOrBlank()) {
                Text(
                    text = title,
                    maxLines = 1,
                    color = MaterialTheme.colorScheme.zeebra,
                    style = MaterialTheme.typography.headLine4,
                    overflow = TextOverflow.Ellipsis,
                )
            } else {
                titleContent?.invoke(this)
            }
        }

        // This row has no weight, so it wraps its children and its spacing depends on compact
        // width.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                if (isCompactWidth()) Spacing.xs4 else Spacing.xs2,
                Alignment.End,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            trailingContent()
        }
    }
}

/**
 * The preview shows both branches: a long title beside an UP button, and a NONE bar with text
 * leading content and no title.
 */
@AllPreviews
@Composable
private fun ToolbarPreviewM3() {
    Column(modifier = Modifier) {
        MVToolbarV2(
            title = "Welcome to master EQ Commnuity",
            navType = NavType.UP,
        )
        MVToolbarV2(
            navType = NavType.NONE,
            leadingContent = {
                Text(text = "Leading")
            },
        )
    }
}
