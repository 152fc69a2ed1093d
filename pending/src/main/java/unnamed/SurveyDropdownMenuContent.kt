/*
 * Fills a dropdown column with one menu item per option. Each item shows the option's text and
 * submits through a SubmitAnswerAction that carries the question, presenter, answer callback and
 * the shared selection and expansion states.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun ColumnScope.SurveyDropdownMenuContent(
    options: List<Pair<Int, SurveyListOption>>,
    question: SurveyResponseSelect,
    surveyPresenter: SurveyListBlock,
    onAnswerChanged: (Any?) -> Unit,
    selectedIndex: MutableState<Int>,
    isExpanded: MutableState<Boolean>,
) {
    // The Int from each pair, not the loop position, is what becomes optionIndex.
    for ((index, option) in options) {
        DropdownMenuItem(
            text = {
                SurveyOptionText(
                    option = option,
                )
            },
            onClick = SubmitAnswerAction(
                option = option,
                question = question,
                surveyPresenter = surveyPresenter,
                onAnswerChanged = onAnswerChanged,
                optionIndex = index,
                selectedIndex = selectedIndex,
                isExpanded = isExpanded,
            )
        )
    }
}
