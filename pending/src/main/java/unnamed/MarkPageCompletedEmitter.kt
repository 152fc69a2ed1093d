/*
 * Sends an empty page-completed event on the owner's completion stream, then clears the loading
 * flag in its task-completion state.
 */
package unnamed

import com.obdavex.mva.quests.questconsumption.consumption.domain.model.MarkPageCompletedModel

public class MarkPageCompletedEmitter(
  private val owner: QuestConsumptionViewModel,
) {
  public suspend fun emit() {
    owner.completionEvents.emit(value = MarkPageCompletedModel.empty())
    // If compareAndSet fails because another writer changed the state, the copy is rebuilt from
    // the newest value.
    do {
      val prev = owner.taskCompletionState.value
    } while (!owner.taskCompletionState.compareAndSet(expect = prev, update = prev.copy(isLoading =
        false)))
  }
}
