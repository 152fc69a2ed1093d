/*
 * Declares the network calls for favourites: paged fetches filtered by favourite types with an
 * optional after cursor, additions, a total count and bulk deletion by gid array.
 */
package com.obdavex.mva.data.favourites.datasource

import unnamed.AddToFavouritesInput
import unnamed.AddToFavouritesResult
import unnamed.FavouriteType

import unnamed.FavouriteMutationData
import unnamed.FavouritesPage

interface FavouritesRemoteDataSource {
  /**
   * When after is left null, the call is made with no cursor.
   */
  suspend fun getFavourites(types: List<FavouriteType>, perPage: Int, after: String? = null): FavouritesPage
  suspend fun addLesson(lessonId: Int): FavouriteMutationData
  suspend fun fetchFavourites(input: AddToFavouritesInput): AddToFavouritesResult
  suspend fun addMeditationToFavourite(mediaId: Int, channelId: Long, questId: Long): Boolean
  suspend fun getFavouritesTotalSize(types: List<FavouriteType>): Int
  suspend fun deleteFavourites(checkedGIDs: Array<String>): Long
}
