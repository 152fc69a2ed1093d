/*
 * Coroutine exception handler for quest loading. It ignores the exception and its context and
 * launches handleQuestException in viewModelScope on the model's mainDispatcher.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class QuestExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val model: QuestConsumptionViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // handleException may run on the failing coroutine's thread, so the LiveData update is moved
    // onto mainDispatcher.
    model.viewModelScope.launch(model.mainDispatcher) {
      model.handleQuestException()
    }
  }

}
