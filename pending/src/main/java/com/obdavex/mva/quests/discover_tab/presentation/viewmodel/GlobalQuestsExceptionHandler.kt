/*
 * Routes uncaught coroutine exceptions to globalQuestsExceptionHandler along with the view model,
 * by launching a coroutine on viewModelScope with the view model's main dispatcher.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class GlobalQuestsExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: DiscoverViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    // Uses the view model's injected main dispatcher, so the work is queued on it rather than run
    // on the failing thread.
    viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
      globalQuestsExceptionHandler(exception, viewModel)
    }
  }
}
