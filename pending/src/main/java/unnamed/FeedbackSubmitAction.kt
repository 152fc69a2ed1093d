/*
 * A no-argument submit callback whose behaviour depends on caseIndex. It casts the two Compose
 * states to the types that case expects and then calls onSubmit. A failed cast throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.eve.data.model.FeedbackReason

class FeedbackSubmitAction(
    private val onSubmit: (Any?, Any?) -> Unit,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Here the primary state holds a nullable Page, so both ids passed on are null
                // when no page is set. The secondary state is then reset to false, so in this case
                // it holds a Boolean.
                val value = primaryState.value as Page?
                onSubmit(value?.id, (primaryState.value as Page?)?.globalId)
                secondaryState.value = false
            }
            1 -> {
                val primary = primaryState.value as String
                // A primary value of "NONE" submits nothing at all.
                if (primary == "NONE") return
                // Only the pair "OTHERS" plus blank text is held back. For example, ("OTHERS", "")
                // submits nothing, while ("OTHERS", "late") and ("SPAM", "") both reach onSubmit.
                val needsText = (primary == "OTHERS") &&
                    StringUtils3.isBlank(secondaryState.value as String)
                if (!needsText) {
                    onSubmit(primary, secondaryState.value as String)
                }
            }
            // Both strings are passed on without any validation.
            2 -> onSubmit(primaryState.value as String, secondaryState.value as String)
            else -> {
                val primary = primaryState.value as Set<*>
                val text = secondaryState.value as String?
                // The free text is only sent along when an "others" reason was picked.
                val needsText = primary.any {
                    (it == FeedbackReason.NegativeFeedbackReason.OTHERS) || (it == FeedbackReason.PositiveFeedbackReason.OTHERS)
                } && !StringUtils3.isBlank(text)
                // A set holding OTHERS with text "  " sends null, because blank text fails the
                // isBlank check.
                onSubmit(primary, if (needsText) text else null)
            }
        }
    }
}
