/*
 * Declares flows that return quest author records, or just the author names, as lists.
 */
package com.obdavex.mva.quests.sales.data.datasource

import com.obdavex.mva.quests.sales.data.firebase.QuestAuthors
import kotlinx.coroutines.flow.Flow

public interface QuestSalesPageFirestoreDataSource {
  public suspend fun getAuthors(): Flow<List<QuestAuthors>>

  public suspend fun getAuthorNames(): Flow<List<String>>
}
