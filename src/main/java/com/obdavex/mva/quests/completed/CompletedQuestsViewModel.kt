/*
 * Keeps the completed quests screen state in a MutableStateFlow and exposes it to the UI as a
 * StateFlow of MVResult. Each fetch collects results from GetCompletedQuestsUseCase on the
 * injected dispatcher and folds them into the state, which toUiState maps for the UI. A fetch
 * starts on construction and can be repeated through getCompletedQuests.
 */
package com.obdavex.mva.quests.completed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompletedQuestsViewModel(
  private val getCompletedQuestsUseCase: GetCompletedQuestsUseCase,
  private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

  private val viewModelState: MutableStateFlow<CompletedQuestViewModelState> =
    MutableStateFlow(value = CompletedQuestViewModelState(isLoading = true))

  /**
   * Eagerly starts mapping in viewModelScope at once, and the initial value comes from the
   * starting state, so the first emission is Loading.
   */
  val uiState: StateFlow<MVResult<CompletedQuestsViewState>> =
    viewModelState
      .map { it.toUiState() }
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = viewModelState.value.toUiState()
      )

  init {
    getCompletedQuests()
  }

  fun getCompletedQuests(showLoading: Boolean = true, forceRefresh: Boolean = false) {
    // With showLoading false, isLoading is cleared, so any quests already held stay on screen
    // during a refresh.
    viewModelState.update { it.copy(isLoading = showLoading) }
    viewModelScope.launch(ioDispatcher) {
      getCompletedQuestsUseCase.getCompletedQuests(forceRefresh).collect { result ->
        viewModelState.update {
          when (result) {
            is MVResult.Success -> {
              it.copy(
                isLoading = false,
                completedQuests = result.data,
                isNetworkError = false,
                isGenericError = false
              )
            }

            is MVResult.Error.NetworkError -> {
              // completedQuests is left as it is, so a list from an earlier success keeps the
              // screen on Success or Empty instead of showing the error.
              it.copy(
                isLoading = false,
                isNetworkError = true,
                isGenericError = false
              )
            }

            is MVResult.Error.GenericError -> {
              it.copy(
                isLoading = false,
                isGenericError = true,
                isNetworkError = false
              )
            }

            else -> throw Exception()
          }
        }
      }
    }
  }
}
