/*
 * Adapts quest meditations to the generic PagingRemoteMediator: some overrides fetch a
 * QuestsConnection page from the remote source and derive entities, page info and RemoteKeys from
 * it, while others read or write the local source. Every RemoteKeys row here, read or written,
 * uses the QuestMeditation type, with the query string as the lookup key.
 */
package com.obdavex.mva.meditation.quest.data

import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.meditation.common.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.common.data.datasource.remote.MeditationsRemoteDataSource
import com.obdavex.mva.meditation.quest.data.mapper.mapToEntities
import unnamed.PageInfoFragment
import unnamed.PagingRemoteMediator
import unnamed.QuestsConnection

internal class QuestRemoteMediator(
    private val local: MeditationsLocalDataSource,
    private val remote: MeditationsRemoteDataSource
) : PagingRemoteMediator<QuestsConnection, String, QuestMeditationsEntity>() {

    /**
     * The remote call takes the page before the query, the reverse of this method's parameters.
     */
    override suspend fun fetchRemoteKeys(query: String, page: Int) =
        remote.fetchCategory(page, query)

    override suspend fun fetchPage(data: QuestsConnection, page: Int): List<QuestMeditationsEntity> {
        return data.mapToEntities(page)
    }

    override fun fetchPageInfo(data: QuestsConnection): PageInfoFragment {
        return data.pageInfo.pageInfoFragment
    }

    override fun localKey(item: QuestMeditationsEntity) = item.id.toString()

    /**
     * Takes a snapshot of the locally stored quests.
     */
    override suspend fun prepareRefresh() = local.getQuestsSnapshot()

    override suspend fun fetchKeys(query: String) =
        local.getRemoteKeys(RemoteKeys.Type.QuestMeditation, query)

    /**
     * Each quest in the page gets its own RemoteKeys row sharing the same prevKey and nextKey;
     * null edges, null nodes or missing fragments are dropped, and null edges yield an empty list.
     */
    override fun createKeys(
        data: QuestsConnection,
        prevKey: String?,
        nextKey: String?
    ) = data.edges?.mapNotNull {
        it?.node?.questMeditationFragment?.let { fragment ->
            RemoteKeys(
                RemoteKeys.Type.QuestMeditation,
                fragment.id,
                prevKey,
                nextKey
            )
        }
    }.orEmpty()

    override suspend fun saveLocalData(
        page: List<QuestMeditationsEntity>,
        keys: List<RemoteKeys>,
        isRefresh: Boolean
    ) {
        // Both writes receive isRefresh, so the local source can tell a refresh from an appended
        // page.
        local.insertRemoteKeys(RemoteKeys.Type.QuestMeditation, keys, isRefresh)
        local.updateDownloadStatus(page, isRefresh)
    }
}
