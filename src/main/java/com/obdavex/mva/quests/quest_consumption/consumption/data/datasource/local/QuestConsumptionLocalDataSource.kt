/*
 * Declares the local-storage operations that quest consumption needs: reading a quest with its
 * pages and groups, checking page data and video position, and writing sections, groups and pages,
 * all as suspend functions called from coroutines.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.data.datasource.local

import com.obdavex.mva.database.entities.group.Group
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section

interface QuestConsumptionLocalDataSource {
  suspend fun getQuestById(questId: Int): Quest?
  suspend fun updateQuestAndType(item: Quest)

  suspend fun getAllPagesByQuestId(questId: Int): List<Page>?
  suspend fun getAllGroupsByQuestId(questId: Int): List<Group>?
  suspend fun getPageById(id: Int): Page?
  suspend fun getCurrentVideoPosition(id: Int): Int
  suspend fun isPageDataAvailable(id: Int): Boolean

  suspend fun saveSection(section: Section)

  /**
   * Insert and update return the Long value their implementation gives back.
   */
  suspend fun insertGroup(group: Group): Long
  suspend fun insertPage(page: Page): Long
  suspend fun updatePage(page: Page): Long

  /**
   * Unlike the other writes, this one accepts a nullable page.
   */
  suspend fun updatePageForConsumption(page: Page?)
}
