/*
 * Pages completed quests from the remote source into local storage by filling in the hooks of a
 * generic paging mediator. A response is mapped to entities positioned from the start index. Each
 * quest node in it gets a remote-keys row of type CompletedQuests that carries that page's
 * previous and next keys. Items are looked up by their id as text. A refresh replaces the stored
 * keys and quests, and other loads add to them.
 */
package com.obdavex.mva.profile.library.completed.data

import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.profile.library.completed.data.mapper.mapToEntities
import com.obdavex.mva.programs.data.datasource.local.DiscoverLocalDataSource
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource
import unnamed.PageInfoFragment
import unnamed.PagingRemoteMediator
import unnamed.Quests

internal class CompletedQuestRemoteMediator(
    private val local: DiscoverLocalDataSource,
    private val remote: DiscoverRemoteDataSource
) : PagingRemoteMediator<Quests, CompletedQuestEntity>() {

    override suspend fun fetchRemoteKeys(cursor: String, limit: Int): Quests {
        return remote.fetchQuestsByCategory(limit, cursor)
    }

    override suspend fun fetchPage(response: Quests, startIndex: Int): List<CompletedQuestEntity> {
        return response.mapToEntities(page = startIndex)
    }

    override fun keyOf(item: CompletedQuestEntity): String {
        return item.id.toString()
    }

    override suspend fun prepareRefresh() {
        local.clearTrendingQuests()
    }

    override fun remoteKeysOf(response: Quests): PageInfoFragment {
        return response.pageInfo.pageInfoFragment
    }

    override suspend fun fetchKeys(id: String): RemoteKeys? {
        return local.findRemoteKeys(RemoteKeys.Type.CompletedQuests, id)
    }

    override fun saveRemoteKeys(
        response: Quests?,
        prevKey: String?,
        nextKey: String?
    ): List<RemoteKeys> {
        // A null response or edge list yields no keys, and null edges or nodes are skipped. Every
        // node from one page shares the same previous and next keys.
        return response?.edges?.mapNotNull { nodeContainer ->
            val node = nodeContainer?.node ?: return@mapNotNull null
            RemoteKeys(RemoteKeys.Type.CompletedQuests, node.id, prevKey, nextKey)
        } ?: emptyList()
    }

    override suspend fun replaceItems(
        data: List<CompletedQuestEntity>,
        keys: List<RemoteKeys>,
        isRefresh: Boolean
    ) {
        // The isRefresh flag makes both writes replace the stored rows instead of adding to them.
        local.replaceRemoteKeys(RemoteKeys.Type.CompletedQuests, keys, replaceAll = isRefresh)
        local.insertCompletedQuests(data, shouldReplace = isRefresh)
    }
}
