/*
 * Holds the raw loading, error and quest-list flags of the completed quests screen and turns them
 * into one MVResult for the UI.
 */
package com.obdavex.mva.quests.completed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest

data class CompletedQuestViewModelState(
  val isLoading: Boolean = false,
  val isNetworkError: Boolean = false,
  val isGenericError: Boolean = false,
  val completedQuests: List<Quest>? = null
) {
  /**
   * Maps this state to the [MVResult] shown by the UI.
   */
  fun toUiState(): MVResult<CompletedQuestsViewState> {
    // The order matters: loading wins over everything, and an error shows only while no list is
    // held, so a failed refresh keeps earlier quests visible.
    return when {
      isLoading -> {
        MVResult.Loading()
      }

      completedQuests == null && isNetworkError -> {
        MVResult.Error.NetworkError()
      }

      completedQuests == null && isGenericError -> {
        MVResult.Error.GenericError()
      }

      completedQuests.isNullOrEmpty() -> {
        MVResult.Empty(data = CompletedQuestsViewState())
      }

      else -> {
        MVResult.Success(
          data =
          CompletedQuestsViewState(completedQuests = completedQuests)
        )
      }
    }
  }
}
