/*
 * Three function objects connect survey list options to a shared onChange callback. One turns a
 * selection toggle into a select response or null. One reports the same option with typed detail
 * text. One fills a lazy list with a ProfileField for each preview item. The first two capture the
 * question, option index and option label when built, so every non-null response they send names
 * that same option.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

// Selecting an option reports a response for it; deselecting clears the response.
class ProfileFieldLambda(
    private val onChange: (response: SurveyResponse?) -> Unit,
    private val choiceQuestion: ListSelectionPreviewData,
    private val index: Int,
    private val option: SurveyListOption,
): (select: Boolean) -> Unit {
    override fun invoke(select: Boolean) {
        // Selecting builds a response with detail set to null, so any detail text entered for this
        // option is not part of it; only ProfileFieldLambda2 supplies detail.
        if (select) {
            onChange(
                SurveyResponseSelect(
                    questionId = choiceQuestion.uuid,
                    selectedIndex = index,
                    selectedLabel = option.label,
                    detail = null,
                ))
        } else {
            onChange(null)
        }
    }
}



// Reports the option's response together with the entered detail text.
class ProfileFieldLambda2(
    private val onChange: (response: SurveyResponse?) -> Unit,
    private val choiceQuestion: ListSelectionPreviewData,
    private val index: Int,
    private val option: SurveyListOption,
): (newText: String) -> Unit {
    override fun invoke(newText: String) {
        onChange(
            SurveyResponseSelect(
                questionId = choiceQuestion.uuid,
                selectedIndex = index,
                selectedLabel = option.label,
                detail = newText,
            )
        )
    }
}



/**
 * Adds mList.size items to the lazy list, passing null keys so items are identified by position.
 * Content types come from ItemKeyProvider2, and each item renders ProfileField with the element
 * that ProfileFieldByIndex picks for that index. An empty list adds no items.
 */
class ProfileFieldLambda1(
    private val onChange: (response: SurveyResponse?) -> Unit,
    private val mList: List<InterestsPreviewData>,
    private val interestOption: Any,
):(LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = mList.size,
            key = null,
            contentType = ItemKeyProvider2(
                mList
            )
        ){ index ->
            ProfileField(
                onChange = onChange,
                ProfileFieldByIndex(mList, index), interestOption
            )
        }
    }
}
