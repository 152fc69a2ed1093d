/*
 * Draws one rating toggle button whose number is the offset plus the item index, marked selected
 * when it equals the current selection.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class SurveyRatingNumbersLambda(
    private val offset: Int,
    private val selectedValue: Int?,
    private val state: SurveyRatingState,
    private val style: ButtonStyle
) {
    @Composable
    operator fun invoke(index: Int) {
        // For example, offset 1 and index 3 give the label "4".
        val value = offset + index
        SurveyRatingButtons.RatingToggleButton(
            text = value.toString(),
            isSelected = selectedValue == value,
            onClick = remember(state, value) { SurveyRatingClickAction(state, value, 6) },
            style = style,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
