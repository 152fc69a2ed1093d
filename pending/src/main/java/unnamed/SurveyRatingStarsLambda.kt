/*
 * Draws one full-width star toggle for a zero-based index and reports its 1-based value when
 * clicked.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SurveyRatingStarsLambda(
    index: Int,
    maxRating: Int?,
    starStyle: ButtonStyle,
    onRatingSelected: (Int) -> Unit,
    question: SurveyRatingBlock,
) {
    // Example: index 2 gives star 3, which shows selected when maxRating is 3 or more and never
    // when maxRating is null.
    val starValue = index + 1
    SurveyRatingButtons.StarRatingToggleButton(
        selected = maxRating != null && starValue <= maxRating,
        onClick = { onRatingSelected(starValue) },
        style = starStyle,
        modifier = Modifier.fillMaxWidth(),
    )
}
