/*
 * PageExceptionHandler calls this on the main dispatcher after a page load fails. A Success that
 * still holds a non-null Page is emitted again as a fresh Success. Any other state is sent to the
 * error helper.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.page.Page

// Keeps the last loaded page when one is available.
fun QuestConsumptionViewModel.handlePageException() {
  if (_pageLiveData.value is MVResult.Success<*>) {
    // The cast is unchecked because the check above only tests Success<*>, so the payload is
    // assumed to be Page?.
    val cachedPage = (_pageLiveData.value as MVResult.Success<Page?>).data
    if (cachedPage != null) {
      // A new Success with the same page is set so that observers receive a value again instead of
      // an error.
      _pageLiveData.value = MVResult.Success(cachedPage)
    } else {
      MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _pageLiveData)
    }
  } else {
    MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _pageLiveData)
  }
}
