/*
 * Paging remote mediator for enrolled quests: it fetches a QuestConnection page from the remote
 * source and maps it to EnrolledQuestEntity rows. It stores those rows alongside one RemoteKeys
 * record per quest node, all tagged with the EnrolledQuests key type. Stored keys are looked up by
 * query, and each entity is keyed by its id as a string.
 */
package com.obdavex.mva.profile.library.enrolled.data

import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSource
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import com.obdavex.mva.programs.data.mapper.toEnrolledQuestEntities
import unnamed.PagingRemoteMediator
import unnamed.QuestConnection

class EnrolledQuestRemoteMediator(
    private val local: DiscoverLocalDataSource,
    private val remote: DiscoverRemoteDataSource
) : PagingRemoteMediator<QuestConnection, EnrolledQuestEntity>() {

    override suspend fun fetchKeys(query: String): RemoteKeys? {
        return local.findRemoteKeys(
            RemoteKeys.Type.EnrolledQuests,
            query
        )
    }

    override fun saveRemoteKeys(
        connection: QuestConnection?,
        prev: String?,
        next: String?
    ): List<RemoteKeys> {
        // Null edges and null nodes are dropped, so a page of 3 edges with one null node yields 2
        // keys that share the same prev and next cursors; a null connection or edge list yields an
        // empty list.
        return connection?.edges?.mapNotNull {
            val node = it?.node ?: return@mapNotNull null
            RemoteKeys(
                RemoteKeys.Type.EnrolledQuests,
                node.nodeId,
                prev,
                next
            )
        } ?: emptyList()
    }

    override suspend fun saveLocalData(
        items: List<EnrolledQuestEntity>,
        keys: List<RemoteKeys>,
        shouldReplace: Boolean
    ) {
        // Keys and entities are written with the same shouldReplace flag, keys first.
        local.replaceRemoteKeys(RemoteKeys.Type.EnrolledQuests, keys, shouldReplace)
        local.insertOngoingQuests(items, shouldReplace)
    }

    override suspend fun fetchPage(connection: QuestConnection?, page: Int) =
        connection.toEnrolledQuestEntities(page)

    override suspend fun fetchRemoteKeys(query: String, page: Int): QuestConnection? =
        remote.fetchMasteryDetails(page, query)

    override fun EnrolledQuestEntity.keyOf() = id.toString()

    override suspend fun prepareRefresh() =
        local.clearQuestCategories()

    /**
     * Paging cursors come from the connection's pageInfo fragment.
     */
    override fun QuestConnection.remoteKeysOf() = pageInfo.pageInfoFragment
}
