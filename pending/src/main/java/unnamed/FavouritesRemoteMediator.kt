/*
 * Drives paging for one favourites tab. fetchRemoteKeys loads a page from the remote source and
 * stores the tab's total count. mapEntities numbers the page's entities from startIndex.
 * replaceItems writes the entities and the remote keys, which are keyed per favourite gid under a
 * type built from the tab name, and fetchKeys reads those keys back. Each local write goes through
 * a DAO that may be null, and the write is skipped when it is.
 */
package unnamed

import com.obdavex.mva.database.entities.favourites.FavouriteCountEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

internal class FavouritesRemoteMediator(
    private val tab: FavouriteEntity.Tab,
    private val local: FavouritesLocalSource,
    private val remote: FavouritesRemoteSource
) : PagingRemoteMediator<FavouriteEntity, Favourites>() {

    override suspend fun fetchRemoteKeys(cursor: String?, limit: Int): Favourites {
        val favourites = remote.addFavourites(limit, cursor, FavouriteMapper.tabToTypes(tab))
        // The count is stored on every fetch, before that page's items reach replaceItems.
        val favouriteCountEntity = FavouriteCountEntity(tab, favourites.totalCount)
        local.favouritesDao?.addFavouriteCount(favouriteCountEntity)
        return favourites
    }

    override suspend fun mapEntities(response: Favourites, startIndex: Int): List<FavouriteEntity> {
        return FavouriteMapper.collectEntities(response, tab, startIndex)
    }

    override fun keyOf(item: FavouriteEntity): String = item.gid

    override suspend fun lastIndexFlow(): Int? {
        return local.getLastFavouriteIndex(tab)
    }

    override fun remoteKeysOf(item: Favourites): PageInfo? = item.pageInfo.pageInfo

    override suspend fun fetchKeys(id: String?): RemoteKeys? {
        return local.remoteKeysDao?.getRemoteKey(RemoteKeys.Type.Favourites(tab.name), id)
    }

    override fun createRemoteKeys(
        response: Favourites,
        prevKey: String?,
        nextKey: String?
    ): List<RemoteKeys> {
        val type = RemoteKeys.Type.Favourites(tab.name)
        // Edges without a value produce no remote key
        return response.edges.mapNotNull { edge ->
            edge?.let { RemoteKeys(type, it.node.favourite.gid, prevKey, nextKey) }
        }
    }

    override suspend fun replaceItems(
        items: List<FavouriteEntity>,
        keys: List<RemoteKeys>,
        clear: Boolean
    ) {
        // Items and keys share the clear flag, so both tables are reset together for this tab.
        local.favouritesDao?.addFavourites(tab, items, clear)
        local.remoteKeysDao?.addAll(RemoteKeys.Type.Favourites(tab.name), keys, clear)
    }
}
