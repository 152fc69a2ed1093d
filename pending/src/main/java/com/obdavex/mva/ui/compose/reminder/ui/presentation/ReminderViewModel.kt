/*
 * Holds Compose screen state built from repository data, plus LiveData click signals for a close
 * button and a call-to-action button. The state is loaded once during construction and exposed to
 * Compose. Clicks are posted as Event values.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment

class ReminderViewModel(private val reminderRepository: ReminderRepository) : ViewModel() {
  private val viewModelState = mutableStateOf(MakeCommitmentViewState(MakeCommitment()))

  val uiState: MutableState<MakeCommitmentViewState> = viewModelState

  private val _backButtonClickedLiveData = MutableLiveData<com.obdavex.mva.core.utils.Event<Boolean>>()
  val backButtonClickedLiveData: MutableLiveData<com.obdavex.mva.core.utils.Event<Boolean>> get() = _backButtonClickedLiveData

  private val _ctaButtonClickedLiveData = MutableLiveData<com.obdavex.mva.core.utils.Event<Boolean>>()
  val ctaButtonClickedLiveData: MutableLiveData<com.obdavex.mva.core.utils.Event<Boolean>> get() = _ctaButtonClickedLiveData

  /**
   * This runs after the property initializers above it, so viewModelState already exists here. The
   * default MakeCommitment() state is replaced before construction finishes.
   */
  init {
    getMakeCommitmentUIData()
  }

  /**
   * This uses LiveData.setValue, so it must be called on the main thread. Each call posts a new
   * Event wrapping true.
   */
  fun closeButtonClicked() {
    _backButtonClickedLiveData.value = Event(true)
  }

  fun ctaButtonClicked() {
    _ctaButtonClickedLiveData.value = Event(true)
  }

  fun getMakeCommitmentUIData() {
    val makeCommitmentData = reminderRepository.getMakeCommitmentData()
    viewModelState.value = MakeCommitmentViewState(
      makeCommitmentData
    )
  }

  data class MakeCommitmentViewState(val data: MakeCommitment)
}
