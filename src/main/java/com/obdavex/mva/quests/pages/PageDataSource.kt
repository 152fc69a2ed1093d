/*
 * Declares the page storage operations: insert, lookup, update and clear of pages keyed by page id
 * or quest id.
 */
package com.obdavex.mva.quests.pages

import com.obdavex.mva.database.entities.page.Page

interface PageDataSource {
  fun insertPage(page: Page): Long?

  fun insertAllPages(pages: MutableList<Page>): LongArray?

  fun getPageById(id: Int): Page?

  fun getAllPagesOnQuestId(questId: Int): List<Page?>?

  fun isPageDataAvailable(id: Int): Boolean

  fun updatePage(page: Page): Long?

  fun updatePageForConsumption(page: Page?)
  /**
   * Nullable return types here still allow an implementation to narrow them to a non-null list.
   */
  fun getPageOptimisedDataByQuestId(questId: Int): List<Page?>?
  fun deleteAllPage()
}
