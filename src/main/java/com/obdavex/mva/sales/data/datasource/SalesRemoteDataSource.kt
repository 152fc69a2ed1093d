package com.obdavex.mva.sales.data.datasource

import com.obdavex.mva.sales.data.api.Meditation
import com.obdavex.mva.sales.data.api.QuestAuthors
import kotlinx.coroutines.flow.Flow

internal interface SalesRemoteDataSource {

  /**
   * Emits the quest authors; the flow is empty when the sign-in check fails.
   */
  suspend fun getQuestAuthors(): Flow<List<QuestAuthors?>>

  suspend fun getMeditations(): Meditation

  suspend fun getQuestCovers(version: Int): List<String>
}
