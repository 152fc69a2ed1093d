/*
 * Loads enrolled, completed and welcome-card quests through three use cases and folds every result
 * they emit into one mutable state, which is mapped into a StateFlow for the screen. Each loader
 * sets the loading flag, then collects its use case's flow on the injected dispatcher, copying the
 * current state with either the new list or an error flag. Enrolled and completed quests load on
 * construction, and welcome-card quests load only when asked for. All loaders write to the same
 * state, so the loading flag shows whichever result arrived last.
 */
package com.obdavex.mva.quests.continuetab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.common.extensions.userLanguageCode
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ContinueTabViewModel(
    private val getCompletedQuestsUseCase: GetCompletedQuestsUseCase,
    private val getEnrolledQuestsUseCase: GetEnrolledQuestsUseCase,
    private val getWelcomeCardQuestsUseCase: GetWelcomeCardQuestsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val viewModelState = MutableStateFlow(
      ContinueTabViewModelState(
          isLoading = true
      )
  )

  /**
   * Eagerly starts collecting at once, and the initial value is built from the current state, so
   * uiState has a value before the first mapped emission.
   */
  val uiState: StateFlow<MVResult<ContinueTabViewState>> =
    viewModelState.map { it.toUiState() }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState()
        )

  /**
   * Runs after viewModelState and uiState are set up, because property initializers and init
   * blocks run in declaration order.
   */
  init {
    getEnrolledQuests()
    getCompletedQuests()
  }

  fun getCompletedQuests(showLoading: Boolean = true, forceRefresh: Boolean = false) {
    // Passing showLoading false refreshes without a spinner, but it also overwrites a loading flag
    // that another running load may have set.
    viewModelState.update { it.copy(isLoading = showLoading) }
    viewModelScope.launch(ioDispatcher) {
      getCompletedQuestsUseCase.getCompletedQuests(forceRefresh)
          .collect { result ->
            viewModelState.update {
              // The two error flags are kept mutually exclusive, while a success copies only the
              // list and leaves any earlier error flag as it was.
              when (result) {
                is MVResult.Success -> it.copy(
                    isLoading = false,
                    completedQuests = result.data
                )
                is MVResult.Error.NetworkError -> it.copy(isLoading = false, isNetworkError = true, isGenericError = false)
                is MVResult.Error.GenericError -> it.copy(isLoading = false, isGenericError = true, isNetworkError = false)

                else -> {
                  throw Exception()
                }
              }
            }
          }
    }
  }

  /**
   * Follows the same flow as getCompletedQuests, but a success fills enrolledQuests.
   */
  fun getEnrolledQuests(showLoading: Boolean = true, forceRefresh: Boolean = false) {
    viewModelState.update { it.copy(isLoading = showLoading) }
    viewModelScope.launch(ioDispatcher) {
      getEnrolledQuestsUseCase.getEnrolledQuests(forceRefresh)
          .collect { result ->
            viewModelState.update {
              when (result) {
                is MVResult.Success -> it.copy(
                    isLoading = false,
                    enrolledQuests = result.data
                )
                is MVResult.Error.NetworkError -> it.copy(isLoading = false, isNetworkError = true, isGenericError = false)
                is MVResult.Error.GenericError -> it.copy(isLoading = false, isGenericError = true, isNetworkError = false)

                else -> {
                  throw Exception()
                }
              }
            }
          }
    }
  }

  fun getWelcomeCardQuests(showLoading: Boolean = false, forceRefresh: Boolean = false) {
    // The OR keeps any loading flag that is already set, so isLoading true with showLoading false
    // stays true.
    viewModelState.update { it.copy(isLoading = it.isLoading || showLoading) }
    viewModelScope.launch(ioDispatcher) {
      getWelcomeCardQuestsUseCase.getWelcomeCardQuests(userLanguageCode)
          .collect { result ->
            viewModelState.update {
              when (result) {
                is MVResult.Success -> it.copy(
                    isLoading = false,
                    welcomeCardQuests = result.data
                )
                is MVResult.Error.NetworkError -> it.copy(isLoading = false, isNetworkError = true, isGenericError = false)
                is MVResult.Error.GenericError -> it.copy(isLoading = false, isGenericError = true, isNetworkError = false)

                else -> {
                  throw Exception()
                }
              }
            }
          }
    }
  }
}
