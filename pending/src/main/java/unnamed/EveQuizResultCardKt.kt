package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The modifier parameter is applied to the root Column; total defaults to 5 when callers omit it.
 */
@Composable
fun QuizResultCard(
    header: String,
    score: Int,
    isPassed: Boolean,
    modifier: Modifier = Modifier,
    total: Int = 5,
    onRetakeClick: () -> Unit,
    onReviewClick: () -> Unit
) {
    // Main card uses the Space24 radius on all corners
    val mainRadius = Spacing.Space24
    val mainShape = RoundedCornerShape(mainRadius)
    
    // Stacked border strips keep the main card's top corners and have square bottom corners
    val bottomCardShape = RoundedCornerShape(
        topStart = mainRadius,
        topEnd = mainRadius
    )
    
    // Strips shown above the main card, each inset horizontally by leftPadding on both sides
    data class CardConfig(val leftPadding: Dp, val height: Dp)
    // List order is draw order, so the first entry sits topmost; both strips lie outside the main
    // card's border.
    val bottomCards = listOf(
        CardConfig(leftPadding = Dimens.SpaceXL, height = 6.dp),
        CardConfig(leftPadding = Dimens.SpaceS, height = 7.dp)
    )
    
    // No spacing is set, so the strips sit directly on the main card and read as one stacked card.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Render the stacked border strips above the main card
        bottomCards.forEach { config ->
            StackedBorder(
                padding = config.leftPadding,
                height = config.height,
                shape = bottomCardShape
            )
        }

        // Main card
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = mainShape,
            colors = CardDefaults.cardColors(
                containerColor = ColorSchemeHelper.getSpecialCard(MaterialTheme.colorScheme)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            border = BorderStroke(0.25.dp, ColorSchemeHelper.getBorderLight(MaterialTheme.colorScheme))
        ) {
            // Both callbacks are passed through unchanged; this card adds no click handling of its
            // own.
            QuizResultCardContent(
                score = score,
                total = total,
                header = header,
                onRetakeClick = onRetakeClick,
                onReviewClick = onReviewClick,
                isPassed = isPassed
            )
        }
    }
}

@Composable
private fun StackedBorder(
    padding: Dp,
    height: Dp,
    shape: RoundedCornerShape
) {
    // Padding comes after fillMaxWidth and height, so it narrows the strip by twice the inset
    // without changing its height. The strip has no content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = padding),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = ColorSchemeHelper.getSpecialCard(MaterialTheme.colorScheme)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(0.25.dp, ColorSchemeHelper.getBorderLight(MaterialTheme.colorScheme))
    ) {}
}
