/*
 * Marks one outcome as selected in the quiz at itemIndex and copies that quiz's id, name, position
 * and hint onto each of its outcomes. It then publishes a copy of pendingItems through itemsState,
 * waits 150 ms and loads the page for that index.
 */
package unnamed

import com.obdavex.mva.onramp.data.OnRampQuizModel
import kotlinx.coroutines.delay

internal suspend fun OnRampViewModel.applyOutcome(selected: OnRampQuizModel.Outcome, itemIndex: Int) {
    if (itemIndex in pendingItems.indices) {
        val source = pendingItems.getOrNull(itemIndex) ?: itemsState.value.getOrNull(itemIndex)
        val updated = source?.let { quiz ->
            quiz.copy(
                outcomes = quiz.outcomes.map { outcome ->
                    outcome.copy(
                        isSelected = outcome.id == selected.id,
                        quizId = quiz.id,
                        quizName = quiz.name,
                        quizPosition = quiz.position,
                        hintText = quiz.hint
                    )
                }
            )
        }

        if (updated != null) {
            if (itemIndex < pendingItems.size) {
                pendingItems[itemIndex] = updated
            } else {
                pendingItems.add(updated)
            }
            itemsState.value = pendingItems.toList()
        }
    }

    // The delay and loadPage run even when itemIndex is out of range and nothing was updated.
    delay(150L)
    loadPage(itemIndex)
}
