/*
 * Implements the local data source by passing each call on to one of two nullable DAOs. When a DAO
 * is absent, the suspend writes do nothing and the reads fall back to null or zero, while the flow
 * and paging getters go through throwExceptionIfNull. Quests of the current pathway share the key
 * CURRENT_PATHWAY_CACHE_ID, which addCurrentPathwayQuests writes under and getPathwayQuestsFlow
 * reads from.
 */
package com.obdavex.mva.pathways.data.datasource.local

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.pathways.PathwayEntity
import com.obdavex.mva.database.entities.pathways.PathwayQuestEntity
import com.obdavex.mva.database.entities.pathways.PathwaysDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import kotlinx.coroutines.flow.Flow

class PathwaysLocalDataSourceImpl constructor(private val dao: PathwaysDao?, private val remoteKeysDao: RemoteKeysDao?) :
    PathwaysLocalDataSource {

    override suspend fun getRemoteKey(
        type: RemoteKeys.Type,
        id: String,
    ) = remoteKeysDao?.getRemoteKey(type, id)

    override suspend fun addPathwayQuests(
        pathwayId: String,
        data: List<PathwayQuestEntity>,
        replace: Boolean,
    ) {
        dao?.addPathwayQuests(pathwayId, data, replace)
    }

    override fun getPathwayQuestsFlow(): Flow<List<PathwayQuestEntity>> =
        dao?.getPathwayQuests(CURRENT_PATHWAY_CACHE_ID).throwExceptionIfNull()

    /**
     * The argument 10 is fixed here, so callers of getPathwaysFlow cannot change it.
     */
    override fun getPathwaysFlow(): Flow<List<PathwayEntity>?> =
        dao?.getPathways(10).throwExceptionIfNull()

    /**
     * Falls back to 0 when dao is null, so callers get an Int instead of null.
     */
    override suspend fun getLastPathwayQuestIndex(pathwayId: String) =
        dao?.getLastPathwayQuestIndex(pathwayId) ?: 0

    override suspend fun replaceAllPathways(data: List<PathwayEntity>) {
        dao?.replaceAllPathways(data)
    }

    override suspend fun addCurrentPathwayQuests(data: List<PathwayQuestEntity>) {
        dao?.apply {
            // Each quest is re-tagged with the cache id so its rows match the pathwayId passed
            // below; for example, a quest from pathway "7" is stored under
            // CURRENT_PATHWAY_CACHE_ID.
            val pathwayQuests = data.map {
                it.copy(pathwayId = CURRENT_PATHWAY_CACHE_ID)
            }

            // Passes replace as true here, unlike addPathwayQuests, which leaves that choice to
            // the caller.
            addPathwayQuests(CURRENT_PATHWAY_CACHE_ID, pathwayQuests, true)
        }
    }

    override suspend fun addRemoteKeys(
        type: RemoteKeys.Type,
        data: List<RemoteKeys>,
        replace: Boolean,
    ) {
        remoteKeysDao?.addAll(type, data, replace)
    }


    override suspend fun getPathway(pathwayId: String) = dao?.getPathway(pathwayId)

    override fun getPathwayQuests(pathwayId: String): PagingSource<Int, PathwayQuestEntity> =
        dao?.getPathwayQuestsPaginated(pathwayId).throwExceptionIfNull()

}
