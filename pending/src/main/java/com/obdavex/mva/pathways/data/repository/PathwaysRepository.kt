/*
 * Declares the pathway data operations: loading the current pathway or one by id, plain or paged
 * quest streams filtered by pathway and sortBy, fetching a page of quests and their count, saving
 * quests and refreshing. Only savePathwayQuests declares that it may throw IOException.
 */
package com.obdavex.mva.pathways.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import kotlinx.coroutines.flow.Flow
import java.io.IOException

interface PathwaysRepository {

  suspend fun fetchCurrentPathway(): Pathway

  suspend fun fetchPathwayById(pathwayId: String): Pathway

  fun getCurrentPathwayQuests(): Flow<List<PathwayQuest>>

  fun getPathways(): Flow<List<PathwayQuest>>

  fun getPathwayQuests(page: Int, pathwayId: String, sortBy: String): Flow<PagingData<PathwayQuest>>

  suspend fun fetchPathwayQuests(
      page: Int,
      pathwayId: String,
      query: List<String>,
  ): List<PathwayQuest>

  suspend fun fetchPathwayQuestCount(page: Int, pathwayId: String): Int

  @Throws(IOException::class) suspend fun savePathwayQuests(pathwayQuests: ArrayList<PathwayQuest>)

  suspend fun refreshPathway(numberOfQuests: Int)
}
