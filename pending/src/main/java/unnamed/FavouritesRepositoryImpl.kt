/*
 * Keeps local favourites in step with the remote source. The sync methods fetch a user's lesson or
 * program favourites and store them under ALL and their own tab. Removal deletes locally only
 * after the remote deletes. Reads come only from local storage, as a Flow.
 */
package unnamed

import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import kotlinx.coroutines.flow.Flow

class FavouritesRepositoryImpl(
    private val local: FavouritesDataSource,
    private val remote: FavouritesRemoteSource
) : FavouritesRepository {

    override suspend fun syncLessonFavourites(userId: Int): Boolean {
        val response = remote.fetchFavourites(
            params = AddToFavouritesInput(page = optionalInput(FavouritePageInput(id = userId.toString())))
        )
        val allEdges = response.result
        if (allEdges != null) {
            // The same remote edges are mapped once per tab, and mapNotNull drops any tab the
            // mapper returns null for, so zero to two entities are stored.
            val entities = listOf(FavouriteTab.ALL, FavouriteTab.LESSONS).mapNotNull { uiTab ->
                FavouriteMapper.toFavouriteEntity(
                    edges = allEdges.edges,
                    tab = uiTab.toEntityTab(),
                    updatedAt = 0
                )
            }
            local.addFavourites(entities)
        }
        // A null successful flag counts as failure, yet storage is written whenever result is
        // non-null.
        return response.successful == true
    }

    override suspend fun syncProgramFavourites(userId: Int): Boolean {
        val response = remote.fetchFavourites(
            params = AddToFavouritesInput(quest = optionalInput(FavouriteQuestInput(id = userId.toString())))
        )
        val allEdges = response.result
        if (allEdges != null) {
            val entities = listOf(FavouriteTab.ALL, FavouriteTab.PROGRAMS).mapNotNull { uiTab ->
                FavouriteMapper.toFavouriteEntity(
                    edges = allEdges.edges,
                    tab = uiTab.toEntityTab(),
                    updatedAt = 0
                )
            }
            local.addFavourites(entities)
        }
        return response.successful == true
    }

    override suspend fun removeFavourites(favouriteIds: Array<String>): Boolean {
        val deleted = remote.deleteFavourites(favouriteIds)
        // A zero remote count leaves local rows untouched.
        if (deleted > 0) local.deleteFavouritesByIds(favouriteIds)
        return deleted > 0
    }

    override fun getFavouritesFlow(
        tab: FavouriteTab,
        userId: Int
    ): Flow<List<FavouriteEntity>> =
        local.getFavourites(userId = userId, tab = tab.toEntityTab())

    override suspend fun refreshFavourites(tab: FavouriteTab, userId: Int) {
        val entityTab = tab.toEntityTab()
        val response = remote.addFavourites(
            userId,
            null,
            types = FavouriteMapper.tabToTypes(entityTab)
        )
        val entities = FavouriteMapper.collectEntities(response, entityTab, updatedAt = 0)
        // An empty mapping clears the tab's stored rows, so stale favourites disappear when the
        // server returns none.
        if (entities.isEmpty())
            local.deleteFavouritesByTab(entityTab)
        else
            local.addFavourites(entities)
    }
}
