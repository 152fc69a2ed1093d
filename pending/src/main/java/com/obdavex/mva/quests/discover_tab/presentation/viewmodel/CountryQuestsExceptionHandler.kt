/*
 * Passes uncaught coroutine exceptions on to countryQuestsExceptionHandler, handing it the view
 * model and running it in a new coroutine on viewModelScope with the main dispatcher.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CountryQuestsExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: DiscoverViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
      countryQuestsExceptionHandler(exception, viewModel)
    }
  }
}
