/*
 * Wraps the page DAO behind PageDataSource, passing each call straight through to it. The DAO is
 * injected as a nullable reference, and every method reaches it through a safe call. If it is
 * null, reads return null (the availability check returns false) and writes and deletes do
 * nothing.
 */
package com.obdavex.mva.quests.pages

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.quests.data.mapper.mapToPage
import javax.inject.Inject

/**
 * Every method below depends on this reference; a null DAO is tolerated rather than rejected.
 */
class PageDataSourceImpl @Inject constructor(private var pageDao: Page.IDao?) : PageDataSource {

  override fun insertPage(page: Page): Long? {
    return pageDao?.addItem(page)
  }

  override fun insertAllPages(pages: MutableList<Page>): LongArray? {
    return pageDao?.addQuestPages(pages)
  }

  override fun getPageById(id: Int): Page? {
    return pageDao?.getPageById(id)
  }

  override fun getAllPagesOnQuestId(questId: Int): List<Page?>? {
    return pageDao?.getPagesWithQuestId(questId)
  }

  override fun isPageDataAvailable(id: Int): Boolean {
    // The elvis fallback turns a missing DAO or a null answer into false, so callers always get a
    // definite Boolean.
    return pageDao?.isPageHasCompleteData(id) ?: false
  }

  override fun updatePage(page: Page): Long? {
    return pageDao?.updateItem(page)
  }

  override fun updatePageForConsumption(page: Page?) {
    // A null page is ignored silently; nothing is written.
    if (page != null) {
      // Arguments are positional, so their order must match the DAO method's parameter order
      // exactly.
      pageDao?.updatePageForConsumption(
          page.sections,
          page.tasks,
          page.missed,
          page.type,
          page.nextPage,
          page.previousPage,
          page.id,
          page.connectionsTopicUrl,
          page.connectionsTopicWebviewUrl,
          page.preview,
          page.isFavourite,
          page.globalId
      )
    }
  }

  override fun getPageOptimisedDataByQuestId(questId: Int): List<Page> {
    return mapToPage(pageDao?.getPageOptimisedData(questId))
  }

  override fun deleteAllPage() {
    pageDao?.clear()
  }

}
