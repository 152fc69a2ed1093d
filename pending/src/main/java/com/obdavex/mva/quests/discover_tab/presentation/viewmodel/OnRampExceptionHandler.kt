/*
 * Sends uncaught coroutine exceptions to onRampExceptionHandler with the view model, through a
 * coroutine launched on viewModelScope using the view model's main dispatcher.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OnRampExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: DiscoverViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    // Launching instead of calling directly moves the handling off the failing coroutine's thread.
    viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
      onRampExceptionHandler(exception, viewModel)
    }
  }
}
