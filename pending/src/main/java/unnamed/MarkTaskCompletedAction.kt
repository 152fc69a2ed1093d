/*
 * Records one task's completed flag under its id in the view model's bottom sheet map, then
 * publishes the task as a successful result on loadingLiveData.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.Tasks

internal class MarkTaskCompletedAction(
    private val viewModel: QuestConsumptionViewModel,
    private val task: Tasks
) {
    operator fun invoke() {
        // Works on a copy, and the assignment below stores a new map instance instead of changing
        // the current value in place.
        val tasksCompletedStatus = viewModel.bottomSheetState.value.toMutableMap()
        tasksCompletedStatus[task.id] = task.completed

        viewModel.bottomSheetState.value = tasksCompletedStatus
        viewModel.loadingLiveData.value = MVResult.Success(task)
    }
}
