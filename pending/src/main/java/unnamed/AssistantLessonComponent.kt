/*
 * Renders a horizontally scrolling row of three pill-shaped action buttons. Each button is a
 * gradient-filled box with an icon and a label, and it calls its own click handler.
 * AssistantLessonComponent builds the button list from string and drawable resources and passes
 * each entry to AssistantActionButton. On compact widths AssistantActionButton takes its colors
 * from the current color scheme; otherwise it uses fixed ColorTokens values. Neither composable
 * holds state, and all behavior flows through the callbacks passed in.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * The caller's modifier comes first in the chain, so any size or padding set there is applied
 * before the fixed height, clip and styling.
 */
@Composable
fun AssistantActionButton(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 40.dp,
    horizontalPadding: Dp = SpacingTokens.space16
) {
    val colors = MaterialTheme.colorScheme
    // Percent-based corners at 100 give fully rounded pill ends at any height.
    val shape = RoundedCornerShape(100)
    val isCompactScreen = isCompactWidth()

    // Calculate dynamic colors based on screen width
    val backgroundStartColor = if (isCompactScreen) getEveGbPrimaryFaint(colors) else ColorTokens.Primary10Light
    val backgroundEndColor = if (isCompactScreen) getEveGbSecondaryFaint(colors) else ColorTokens.Primary95Light
    val borderColor = if (isCompactScreen) getEveGbPrimarySubtle(colors) else ColorTokens.Primary8Light
    val textColor = if (isCompactScreen) getPotent(colors) else ColorTokens.TextPrimaryLight

    // With no start or end offsets given, the gradient runs corner to corner across the box.
    val backgroundBrush = Brush.linearGradient(
        colors = listOf(
            backgroundStartColor,
            backgroundEndColor
        )
    )
    // Clip comes before clickable so the press ripple stays inside the pill, and the 1 dp border
    // is drawn over the gradient.
    Box(
        modifier = modifier
            .height(height)
            .clip(shape)
            .background(brush = backgroundBrush, shape = shape)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(SpacingTokens.space8))
            Text(
                text = text,
                color = textColor,
                style = MaterialTheme.typography.buttonSmall,
            )
        }
    }
}

@Composable
fun AssistantLessonComponent(
    onAskEveClick: () -> Unit,
    onSummarizeClick: () -> Unit,
    onQuizMeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // List order sets display order, so quiz appears before summarize even though the parameters
    // list them the other way round; the list is rebuilt on each recomposition because
    // stringResource must run in composable scope.
    val buttons = listOf(
        ButtonConfig(
            text = stringResource(R.string.ask_eve_button),
            onClick = onAskEveClick,
            iconRes = R.drawable.ic_eve_ask
        ),
        ButtonConfig(
            text = stringResource(R.string.quiz_me),
            onClick = onQuizMeClick,
            iconRes = R.drawable.ic_eve_quiz
        ),
        ButtonConfig(
            text = stringResource(R.string.summarize_lesson),
            onClick = onSummarizeClick,
            iconRes = R.drawable.ic_eve_summarize
        )
    )

    // Content padding insets the first and last buttons by space16 while still letting items
    // scroll to the row edges; spacedBy adds space8 only between buttons.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = SpacingTokens.space16),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Buttons keep the default sizing here, so each one gets the 40 dp height and space16 side
        // padding.
        items(buttons) { button ->
            AssistantActionButton(
                text = button.text,
                onClick = button.onClick,
                iconRes = button.iconRes
            )
        }
    }
}
