/*
 * Click action for one survey list option. It clears the loading flag, builds a
 * SurveyResponseSelect for this question from the option's position and label, and passes it to
 * onSubmit. It then records whether the option was an "other" choice.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SubmitAnswerAction(private val owner: SurveyListOption, private val answer: SurveyResponseSelect?, private val question: SurveyListBlock, private val onSubmit: (SurveyResponseSelect) -> Unit, private val position: Int, private val loadingState: MutableState<Boolean>, private val resultState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        loadingState.value = false
        // selectedOther is carried over only for an "other" option. It is taken from the previous
        // answer's tuple for this question uuid, and is null if there is no answer or no tuple.
        val tuple = if (!owner.isOther) {
            null
        } else {
            answer?.let {
                ChatUtils.getBlockTuple(it, question.uuid)?.selectedOther
            }
        }
        onSubmit(
            SurveyResponseSelect(
                uuid = question.uuid,
                selected = position,
                label = owner.label,
                selectedOther = tuple
            )
        )
        // This is set after onSubmit, so it always equals owner.isOther.
        resultState.value = owner.isOther
    }
}
