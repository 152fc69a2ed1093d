/*
 * Renders a full-size empty-state screen with an icon, a title and a description, followed by an
 * optional action area. EmptyStateScreen adds a background and fillMaxSize to the caller's
 * modifier and hands everything to the private EmptyStateContent. EmptyStateContent lays out a
 * centered text column and, only when there is something to show, a button column beneath it. A
 * custom content slot takes the place of the primary button, while the secondary button is still
 * drawn after either one. A preview renders the screen with sample text inside MVTheme.
 */
package com.obdavex.mva.core.compose.nextgen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body2
import com.obdavex.mva.core.compose.delicate
import com.obdavex.mva.core.compose.extensions.conditional
import unnamed.isCompactWidth
import com.obdavex.mva.core.compose.headLine2
import com.obdavex.mva.core.compose.utils.AllPreviews
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonSize
import com.obdavex.mva.core.compose.view.MVButtonStyle
import com.obdavex.mva.core.compose.view.MVImage
import com.obdavex.mva.core.compose.zeebra

/**
 * Empty state view with an icon, a title, a description and optional actions.
 */
@Composable
fun EmptyStateScreen(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    wrapContent: Boolean = false,
    primaryActionText: String? = null,
    secondaryActionText: String? = null,
    iconSize: Dp = 100.dp,
    iconTint: Color? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    content: @Composable (ColumnScope.() -> Unit)? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // The caller's modifier comes first in the chain, so any padding it carries ends up outside
    // the background color rather than being filled by it.
    val updatedModifier = modifier
        .background(backgroundColor)
        .fillMaxSize()

    // wrapContent is passed as contentWrap, which controls whether the text block takes the spare
    // height or only wraps its content.
    EmptyStateContent(
        iconRes = iconRes,
        title = title,
        description = description,
        primaryActionText = primaryActionText,
        secondaryActionText = secondaryActionText,
        iconSize = iconSize,
        iconTint = iconTint,
        modifier = updatedModifier,
        contentWrap = wrapContent,
        content = content,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick
    )
}

@Composable
private fun EmptyStateContent(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    primaryActionText: String?,
    secondaryActionText: String?,
    iconSize: Dp,
    contentWrap: Boolean,
    iconTint: Color?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier,
    content: @Composable (ColumnScope.() -> Unit)?,
) {

    // imePadding on the outer column keeps the whole layout, buttons included, above the on-screen
    // keyboard while it is shown.
    Column(
        modifier = modifier.imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This is a child of the outer column's ColumnScope, so weight is available here; the
        // action column below gets no weight.
        Column(
            modifier = Modifier
                .padding(Spacing.xl2)
                .conditional(!contentWrap) {
                    // With weight(1f), the text block takes all height not used by the action
                    // column, which pushes the buttons to the bottom edge. Without it, the text
                    // and the buttons are centered together as one group.
                    weight(1f)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null iconTint gives a null colorFilter, so the drawable keeps its own colors.
            MVImage(
                modifier = Modifier.size(iconSize),
                painter = painterResource(iconRes),
                colorFilter = iconTint?.let { ColorFilter.tint(it) }
            )

            Spacer(Modifier.size(Spacing.xl4))

            Text(
                text = title,
                color = MaterialTheme.colorScheme.zeebra,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headLine2
            )
            Spacer(Modifier.size(Spacing.lg))
            Text(
                text = description,
                color = MaterialTheme.colorScheme.delicate,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }

        // On compact widths the buttons span the full row. Otherwise they take 38% of the width
        // left after the horizontal padding, so a 500dp span yields 190dp buttons.
        val buttonWidthModifier = if (isCompactWidth()) {
            Modifier.fillMaxWidth()
        } else {
            Modifier.fillMaxWidth(.38f)
        }

        val buttonBottomPadding = if (isCompactWidth()) Spacing.lg else Spacing.xl3

        // If no action text and no content are given, the action column is skipped, and its bottom
        // padding goes with it.
        if (primaryActionText != null || secondaryActionText != null || content != null) {
            Column(
                modifier = Modifier
                    .padding(bottom = buttonBottomPadding)
                    .padding(horizontal = Spacing.xl)
                    .then(buttonWidthModifier),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When content is supplied, primaryActionText is ignored and onPrimaryClick is
                // never called from this screen.
                if (content != null) {
                    content()
                } else {
                    if (primaryActionText != null) {
                        MVButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = primaryActionText,
                            style = MVButtonStyle.PRIMARY,
                            size = MVButtonSize.LARGE,
                            onClick = { onPrimaryClick() }
                        )
                    }
                }
                // The secondary button is drawn whether or not content or a primary button came
                // first. Its xs2 spacer is also added when nothing sits above it, leaving a small
                // gap at the top.
                secondaryActionText?.let {
                    Spacer(Modifier.size(Spacing.xs2))
                    MVButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        style = MVButtonStyle.QUATERNARY,
                        size = MVButtonSize.LARGE,
                        onClick = { onSecondaryClick() }
                    )
                }
            }

        }
    }
}

@AllPreviews
@Composable
fun EmptyStateScreenMobilePreview() {
    // The two boolean arguments are passed positionally; the preview leaves content unset, so both
    // buttons show.
    MVTheme(false, true) {
        EmptyStateScreen(
            iconRes = R.drawable.android_1_128px,
            title = "Challenges",
            description = "Please complete the checklist at step 9 of your journey to join this challenge.",
            primaryActionText = "Journeys",
            secondaryActionText = "I have joined, I didn’t see this challenge",
        )
    }
}
