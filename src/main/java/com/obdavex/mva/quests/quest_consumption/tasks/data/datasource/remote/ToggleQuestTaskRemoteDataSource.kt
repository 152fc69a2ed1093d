package com.obdavex.mva.quests.quest_consumption.tasks.data.datasource.remote

/**
 * [ToggleQuestTaskRemoteDataSource]
 *
 * Data source responsible for toggling a task completion status.
 */
interface ToggleQuestTaskRemoteDataSource {
  /**
   * Returns the task's completion state after the toggle, or null when the response carries none.
   */
  suspend fun toggleQuestTask(taskId: Int): Boolean?
}
