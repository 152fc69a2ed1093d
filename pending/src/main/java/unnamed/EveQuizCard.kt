/*
 * Draws a clickable quiz card that shows the question text beneath two strips, which gives it the
 * look of a stacked deck. EveQuizCard builds the shapes and the strip settings, then calls
 * StackedBorder once for each strip before drawing the main card. Each strip is an empty card with
 * the same container color, elevation and thin border as the main card.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun EveQuizCard(
    question : String,
    modifier : Modifier = Modifier,
    onClick : () -> Unit
) {

    val shape = RoundedCornerShape(sp24)

    // Only the top corners are rounded, so each strip's flat bottom edge meets the element below
    // it.
    val stackedShape = RoundedCornerShape(
        topStart = sp24, topEnd = sp24, bottomEnd = 0.dp, bottomStart = 0.dp
    )

    // List order is drawing order from top to bottom; the first value of each entry is the side
    // inset, so a larger inset gives a narrower strip.
    val stackedBorders = listOf(
        StackedBorderConfig(sp40, 6.dp),
        StackedBorderConfig(sp20, 7.dp)
    )

    // The click handler is on the Column, so a tap on a strip fires onClick just as a tap on the
    // card does.
    Column(modifier = modifier.clickable { onClick() }) {
        // Border strips stacked above the card
        stackedBorders.forEach { config ->
            StackedBorder(
                horizontal = config.horizontal,
                height = config.height,
                shape = stackedShape
            )
        }
        // The card comes after the strips in the Column, so it sits below them.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.getSpecialCard()
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 1.dp,
            ),
            border = BorderStroke(
                0.25.dp, MaterialTheme.colorScheme.getBorderLight()
            )
        ) {
            Text(text = question)
        }
    }

}

@Composable
fun StackedBorder(horizontal: Dp, height: Dp, shape: RoundedCornerShape) {
    val specialCardColor = MaterialTheme.colorScheme.getSpecialCard()
    val borderLight = MaterialTheme.colorScheme.getBorderLight()

    // Padding is applied after fillMaxWidth, which pulls each side in by horizontal; the content
    // is left empty.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = horizontal),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = specialCardColor),
        elevation = CardDefaults.cardElevation(1.dp),
        border = BorderStroke(0.25.dp, borderLight)
    ) {}
}
