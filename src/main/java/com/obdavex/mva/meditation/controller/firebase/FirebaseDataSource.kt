/*
 * Declares Realtime Database access for meditation data: references for the user, category covers
 * and favorites. Favorites are exposed both as LiveData and as Flows, and featured meditation IDs
 * as Flows.
 */
package com.obdavex.mva.meditation.controller.firebase

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DatabaseReference
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.FirebaseMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import kotlinx.coroutines.flow.Flow

interface FirebaseDataSource {

  fun getUserReference(): DatabaseReference

  fun getCategoryCoverRef(): DatabaseReference

  fun getUserFavoriteRef(): DatabaseReference

  fun getUserFavoritesLiveData(): MutableLiveData<List<OVMedia>>

  fun getUserFavorites(): Flow<List<OVMedia>>

  fun addMediaToFavorite(media: FirebaseMedia)

  fun isMediaFavoriteLiveData(): MutableLiveData<Event<Boolean>>

  /**
   * Favorite lookup and removal both take mediaId together with isSound to identify the item.
   */
  fun isMediaAddedToFavorite(mediaId: Long, isSound: Boolean): Flow<Boolean>

  suspend fun getFavouriteSounds(): Flow<List<OVMedia>>

  fun removeMediaFromFavorite(mediaId: Long, isSound: Boolean)

  fun getFeaturedMeditationId(): Flow<Long>

  fun getDefaultFeaturedMeditationId(): Flow<Long>
}
