/*
 * Forwards uncaught coroutine failures to categoriesExceptionHandler together with the view model,
 * relaunching on viewModelScope with the view model's main dispatcher so that function runs as its
 * own coroutine.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Registered under the standard exception-handler key, so adding it to a combined context replaces
 * any handler placed to its left.
 */
class CategoriesExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: DiscoverViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    // The handling coroutine is started here and runs after handleException returns, not inside
    // this call.
    viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
      categoriesExceptionHandler(exception, viewModel)
    }
  }
}
