/*
 * Declares the suspending contract for toggling a quest task's completion by id.
 */
package com.obdavex.mva.quests.questconsumption.tasks.data.datasource.remote

internal interface ToggleQuestTaskRemoteDataSource {
  suspend fun toggleQuestTask(taskId: Int): Boolean
}
