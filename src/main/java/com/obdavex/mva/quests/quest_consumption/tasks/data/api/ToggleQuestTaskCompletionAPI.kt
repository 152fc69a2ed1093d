/*
 * Nested Parcelable models for the toggle-task reply shaped data.toggleTaskCompletion.completed.
 * Only completed is nullable, so a missing flag yields null.
 */
package com.obdavex.mva.quests.quest_consumption.tasks.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToggleQuestTaskCompletionAPI(
  val data: ToggleQuestTaskDataAPI,
) : Parcelable {

  @Parcelize
  data class ToggleQuestTaskDataAPI(
    val toggleTaskCompletion: ToggleTaskCompletionAPI
  ) : Parcelable {

    @Parcelize
    data class ToggleTaskCompletionAPI(
      val completed: Boolean?
    ): Parcelable
  }
}
