/*
 * Renders a meditation card as a composable lambda. The selection flag sets the outer background
 * colour and decides whether LessonLambdaDispatcher(14) is handed to the conditional modifier
 * step. The orientation then picks the horizontal or vertical card layout, which receives the
 * shared title, rating, lock, duration and featured fields.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MeditationCardContent(
    val selected: Boolean,
    val variant: CardOrientation,
    val title: String,
    val subtitle: String,
    val rating: Float?,
    val author: String,
    val isLocked: Boolean,
    val description: String,
    val footer: String,
    val duration: Number?,
    val isFeatured: Boolean,
    val badge: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Selected cards use COLOR_25 as the outer background, and unselected cards use COLOR_23.
        val colorOuterBorder = if (selected) {
            ColorPalette.COLOR_25
        } else {
            ColorPalette.COLOR_23
        }
        // fillMaxWidth comes before background, so the colour covers the full width. The
        // conditional step gets LessonLambdaDispatcher(14) when selected and null otherwise.
        val modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorOuterBorder,
            )
            .conditional(
                condition = selected,
                ifTrue = LessonLambdaDispatcher(14),
                ifFalse = null
            )
        when (variant) {
            CardOrientation.HORIZONTAL ->
                recommendedCardHorizontal(
                    modifier = modifier,
                    title = title,
                    subtitle = subtitle,
                    rating = rating,
                    author = author,
                    isLocked = isLocked,
                    description = description,
                    footer = footer,
                    duration = duration,
                    badge = badge,
                    isFeatured = isFeatured,
                )

            // The vertical layout is not given badge, so the badge reaches only the horizontal
            // variant.
            CardOrientation.VERTICAL ->
                recommendedCardVertical(
                    modifier = modifier,
                    title = title,
                    subtitle = subtitle,
                    rating = rating,
                    author = author,
                    isLocked = isLocked,
                    description = description,
                    footer = footer,
                    duration = duration,
                    isFeatured = isFeatured,
                )
        }
    }
}
