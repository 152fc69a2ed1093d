/*
 * Holds the Continue tab's loading flags, error flags and nullable quest lists, and turns them
 * into an MVResult for the view. toUiState checks loading first, then errors, then emptiness, and
 * otherwise returns success.
 */
package com.obdavex.mva.quests.continuetab

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest

data class ContinueTabViewModelState(
  val isLoading: Boolean = false,
  val isNetworkError: Boolean = false,
  val isGenericError: Boolean = false,
  val enrolledQuests: List<Quest>? = null,
  val welcomeCardQuests: List<Quest>? = null,
  val completedQuests: List<Quest>? = null,
) {
  fun toUiState(): MVResult<ContinueTabViewState> {
    return if (isLoading) {
      MVResult.Loading()
    } else if (enrolledQuests == null && completedQuests == null && isNetworkError) {
      MVResult.Error.NetworkError()
    } else if (enrolledQuests == null && completedQuests == null && isGenericError) {
      MVResult.Error.GenericError()
    } else {
      when {
        enrolledQuests.isNullOrEmpty() && completedQuests.isNullOrEmpty() && welcomeCardQuests.isNullOrEmpty() -> {
          MVResult.Empty(
            ContinueTabViewState()
          )
        }

        enrolledQuests.isNullOrEmpty() && completedQuests.isNullOrEmpty() && welcomeCardQuests.isNullOrEmpty() -> {
          throw Exception()
        }

        else ->
          MVResult.Success(
            ContinueTabViewState(
              enrolledQuests ?: emptyList(),
              welcomeCardQuests ?: emptyList(),
              completedQuests ?: emptyList()
            )
          )
      }
    }
  }
}
