/*
 * Implements local storage by delegating to a nullable OnRampDao. With no dao, the replace calls
 * do nothing, and the fetch calls pass null to throwExceptionIfNull.
 */
package com.obdavex.mva.onramp.data.datasource

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.onramp.OnRampDao

class OnRampLocalDataSourceImpl(private val dao: OnRampDao?) :
  OnRampLocalDataSource {
  override fun replaceOutcomesWithCategory(data: ArrayList<OnrampOutcomeCategory>) {
    // Clearing before adding makes this a full replacement, not a merge.
    dao?.clearOutcomesWithCategory()
    dao?.addOutcomesWithCategory(data)
  }

  override suspend fun replaceQuests(
    language: String,
    data: ArrayList<OnRampQuest>
  ) {
    // Only quests stored under language are cleared before data is added, so other languages'
    // quests stay.
    dao?.clearQuests(language)
    dao?.addQuests(data)
  }

  override suspend fun fetchOutcomesWithCategory(): List<OnrampOutcomeCategory> {
    return dao?.fetchOutcomesWithCategory().throwExceptionIfNull()
  }

  override suspend fun fetchQuests(skip: Int, language: String): List<OnRampQuest> {
    return dao?.fetchQuests(skip, language).throwExceptionIfNull()
  }
}
