/*
 * QuestExceptionHandler calls this on the main dispatcher after a quest load fails. A Success that
 * still holds a non-null Quest is emitted again as a fresh Success. Anything else, such as an
 * earlier loading or error state, goes to the error helper.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.quest.Quest

// Keeps the last loaded quest when one is available.
fun QuestConsumptionViewModel.handleQuestException() {
  if (_questLiveData.value is MVResult.Success<*>) {
    // The cast is unchecked because only Success<*> was tested above, so the payload is assumed to
    // be Quest?.
    val cachedQuest = (_questLiveData.value as MVResult.Success<Quest?>).data
    if (cachedQuest != null) {
      _questLiveData.value = MVResult.Success(cachedQuest)
    } else {
      MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _questLiveData)
    }
  } else {
    MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _questLiveData)
  }
}
