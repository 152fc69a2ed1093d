/*
 * Finds the task with taskId in a page and publishes it to the view model's _taskLiveData.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.page.Page

internal fun toggleQuestTaskCompletionBlock(
    page: Page?,
    viewModel: QuestConsumptionViewModel,
    taskId: Int
) {
    val task = page?.tasks?.let {
        val taskList = mutableListOf<Tasks>()
        for (task in it) {
            if (task.id == taskId) taskList.add(task)
        }
        taskList
    }
    // A null page, a null task list or no matching id all publish Empty with a blank Tasks.
    if (task.isNullOrEmpty()) {
        viewModel._taskLiveData.value = MVResult.Empty(Tasks())
    } else {
        // If several tasks share the id, only the first one in page order is published.
        viewModel._taskLiveData.value = MVResult.Success(task[0])
    }
}
