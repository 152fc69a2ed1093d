/*
 * Exposes a paged stream of coach quests for the coach screen. pagingData waits for a non-null
 * state and asks the repository for a fresh quests stream each time state emits. liveData is
 * exposed alongside state for observers.
 */
package com.obdavex.mva.quests.coach.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.cachedIn

import coachstate.CoachQuestsUIState

import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate

import tracking.SearchContentView

@HiltViewModel
@OptIn(ExperimentalPagingApi::class, ExperimentalCoroutinesApi::class)
class CoachViewModel @Inject constructor(
  repository: QuestsRepositoryImpl,
  private val tracker: SearchContentView,
) : ViewModel() {

  /**
   * The constructor takes the implementation, and this field keeps it under the interface type.
   */
  private val repository: QuestsRepository = repository

  private val _state = MutableStateFlow(CoachQuestsUIState(null))
  val state = _state

  private val _liveData = MutableLiveData<Any>()
  val liveData = _liveData
  private val onRefresh: () -> Unit = { _state.getAndUpdate { CoachQuestsUIState(null) } }

  /**
   * flatMapLatest cancels the previous repository stream whenever state emits again, and cachedIn
   * keeps the loaded pages in viewModelScope, so a collector that returns after a configuration
   * change gets them without a reload.
   */
  val pagingData = _state.filterNotNull()
    .flatMapLatest { repository.getEverCoachQuests() }
    .cachedIn(viewModelScope)
}
