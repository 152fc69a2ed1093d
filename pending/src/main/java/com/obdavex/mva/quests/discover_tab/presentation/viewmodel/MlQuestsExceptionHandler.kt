/*
 * Hands uncaught coroutine exceptions to mlQuestsExceptionHandler with the view model, starting
 * that call as a new coroutine in viewModelScope on the main dispatcher.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Its key is CoroutineExceptionHandler.Key, so this element is what a context returns when asked
 * for its exception handler.
 */
class MlQuestsExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: DiscoverViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
      mlQuestsExceptionHandler(exception, viewModel)
    }
  }
}
