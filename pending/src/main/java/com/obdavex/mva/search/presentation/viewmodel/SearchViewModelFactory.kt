/*
 * Builds SearchViewModel instances for the ViewModelProvider, passing along the injected
 * repository and the two coroutine dispatchers.
 */
package com.obdavex.mva.search.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.mva.search.data.repository.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class SearchViewModelFactory @Inject constructor(
  private val searchRepository: SearchRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * modelClass is not checked: each call builds a new SearchViewModel and casts it to T unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    SearchViewModel(searchRepository, ioDispatcher, mainDispatcher) as T
}
