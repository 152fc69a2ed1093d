package com.obdavex.mva.data.favourites.repository

import paging.FavouritesPagingFlow
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import kotlinx.coroutines.flow.Flow

interface FavouritesRepository {
    suspend fun getFavourites(
        tab: FavouriteEntity.Tab,
        pageSize: Int
    ): FavouritesPagingFlow

    /**
     * The flow may be null, and entries of the list overload may be null too, so callers must
     * handle a missing flow.
     */
    suspend fun getPaginatedFavourites(
        tab: FavouriteEntity.Tab,
        pageSize: Int,
        hardRefresh: Boolean,
        isMQuestFlagEnabled: Boolean
    ): FavouritesPagingFlow?

    suspend fun getPaginatedFavourites(
        tabs: List<FavouriteEntity.Tab>,
        pageSize: Int,
        hardRefresh: Boolean,
        isMQuestFlagEnabled: Boolean
    ): List<FavouritesPagingFlow?>

    suspend fun refreshFavourites(
        tab: FavouriteEntity.Tab,
        pageSize: Int
    )

    suspend fun uncheckAllFavourites(tabs: List<FavouriteEntity.Tab>)

    suspend fun favouritesIsEmpty(tab: FavouriteEntity.Tab): Boolean
    suspend fun getCheckedFavourites(tab: FavouriteEntity.Tab): List<FavouriteEntity>
    suspend fun checkFavourite(
        tab: FavouriteEntity.Tab,
        checked: Boolean,
        gid: String
    ): Long

    suspend fun addLesson(lessonId: Int): Boolean
  /** Adds the quest to the member's favourites on the server. */
  suspend fun addQuest(questId: Int): Boolean
    /** Adds the meditation (of its channel, from a quest when questId > 0) to the member's favourites. */
    suspend fun addMeditation(mediaId: Int, channelId: Long, questId: Long): Boolean
    suspend fun addToFavourite(data: List<FavouriteEntity>)
    /**
     * These take no tab; removal and deletion match on gid alone.
     */
    suspend fun removeFavourites(gids: Array<String>): Boolean
    suspend fun deleteCheckedFavourites(gids: Array<String>): Int

    /** The stored favourites of every type (the ALL tab), first page only. */
    fun getAllFavorites(): Flow<List<FavouriteEntity>>

    /** Fetches the first page of favourites of every type into local storage. */
    suspend fun refreshFavorites()
}
