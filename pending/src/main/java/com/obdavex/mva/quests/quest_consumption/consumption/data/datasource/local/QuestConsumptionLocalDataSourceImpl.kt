/*
 * Implements QuestConsumptionLocalDataSource by forwarding every call unchanged to one of three
 * injected sources. Quest, section and video-position calls go to QuestsLocalDataSource, page
 * calls to PageDataSource, and group calls to GroupDataSource. No state is kept beyond those three
 * references, and results, including nulls and Long values, pass back exactly as the delegates
 * return them.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local

import com.obdavex.mva.database.entities.group.Group
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.groups.GroupDataSource
import com.obdavex.mva.quests.pages.PageDataSource

class QuestConsumptionLocalDataSourceImpl(
  private val questsLocalDataSource: QuestsLocalDataSource,
  private val pageDataSource: PageDataSource,
  private val groupDataSource: GroupDataSource
): QuestConsumptionLocalDataSource {
  override suspend fun getQuestById(questId: Int): Quest? {
    return questsLocalDataSource.getQuestById(questId)
  }

  override suspend fun updateQuestAndType(item: Quest) {
    questsLocalDataSource.updateQuestAndType(item)
  }

  override suspend fun getAllPagesByQuestId(questId: Int): List<Page>? {
    // Routes to getAllPagesOnQuestId, the page source's name for the same per-quest lookup, so a
    // null or empty list comes straight from there.
    return pageDataSource.getAllPagesOnQuestId(questId)
  }

  override suspend fun getAllGroupsByQuestId(questId: Int): List<Group>? {
    return groupDataSource.getAllGroupsByQuestId(questId)
  }

  override suspend fun getPageById(id: Int): Page? {
    return pageDataSource.getPageById(id)
  }

  override suspend fun getCurrentVideoPosition(id: Int): Int {
    // The video position is read from the quest source rather than the page source, keyed by the
    // given id.
    return questsLocalDataSource.getCurrentVideoPosition(id)
  }

  override suspend fun isPageDataAvailable(id: Int): Boolean {
    return pageDataSource.isPageDataAvailable(id)
  }

  override suspend fun saveSection(section: Section) {
    questsLocalDataSource.saveSection(section)
  }

  override suspend fun insertGroup(group: Group): Long {
    return groupDataSource.insertGroup(group)
  }

  override suspend fun insertPage(page: Page): Long {
    return pageDataSource.insertPage(page)
  }

  override suspend fun updatePage(page: Page): Long {
    return pageDataSource.updatePage(page)
  }

  override suspend fun updatePageForConsumption(page: Page?) {
    // The page may be null and is passed on as is, so PageDataSource decides what a null page
    // does.
    pageDataSource.updatePageForConsumption(page)
  }
}
