/*
 * Declares local storage for pathways, their quests and remote keys. Suspend calls read or write
 * single results, getPathwayQuests feeds a Paging source, and the two flow getters expose lists
 * that observers can follow.
 */
package com.obdavex.mva.pathways.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.database.entities.pathways.PathwayEntity
import com.obdavex.mva.database.entities.pathways.PathwayQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlinx.coroutines.flow.Flow

interface PathwaysLocalDataSource {

    suspend fun getLastPathwayQuestIndex(pathwayId: String): Int

    fun getPathwayQuests(pathwayId: String): PagingSource<Int, PathwayQuestEntity>

    suspend fun getRemoteKey(type: RemoteKeys.Type, id: String): RemoteKeys?

    suspend fun addPathwayQuests(
        pathwayId: String,
        data: List<PathwayQuestEntity>,
        replace: Boolean,
    )

    /**
     * Keys are looked up in getRemoteKey by both type and id, so keys stored here are addressed
     * per type.
     */
    suspend fun addRemoteKeys(type: RemoteKeys.Type, data: List<RemoteKeys>, replace: Boolean)

    suspend fun replaceAllPathways(data: List<PathwayEntity>)

    suspend fun addCurrentPathwayQuests(data: List<PathwayQuestEntity>)

    suspend fun getPathway(pathwayId: String): PathwayEntity?

    fun getPathwayQuestsFlow(): Flow<List<PathwayQuestEntity>>

    fun getPathwaysFlow(): Flow<List<PathwayEntity>?>
}
