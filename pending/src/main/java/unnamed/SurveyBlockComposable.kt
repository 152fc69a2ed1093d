/*
 * Chooses how a survey list block is drawn from variant: 0 and 1 use the standard block content,
 * and any other value uses a multi-select list.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun SurveyBlockComposable(
    variant: Int,
    component: SurveyListBlock,
    response: SurveyResponse?,
    onResponseChanged: (response: SurveyResponse?) -> Unit,
) {
    when (variant) {
        0, 1 -> {
            SurveyBlockView.SurveyBlockContent(
                block = component,
                response = response,
                onResponseChanged = onResponseChanged
            )
        }

        else -> {
            SurveyBlockView.SurveyListViewMultiSelect(
                block = component,
                items = component.meta.options.withIndex().map { (index, item) ->
                    index to ListSelectionPreviewData(item, null, false)
                },
                response = response as? SurveyResponseMultiSelect,
                onResponseChanged = onResponseChanged
            )
        }
    }
}
