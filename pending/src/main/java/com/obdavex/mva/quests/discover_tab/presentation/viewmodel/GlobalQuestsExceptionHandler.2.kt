/*
 * Holds a throwable and, when handled, passes it with the view model's global quest state to a
 * shared list exception helper.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.core.extensions.handleCoroutineExceptionList

internal class GlobalQuestsExceptionHandler(
  private val e: Throwable,
  private val model: DiscoverViewModel
) {
  suspend fun handle() = handleCoroutineExceptionList(e, model._globalQuests)
}
