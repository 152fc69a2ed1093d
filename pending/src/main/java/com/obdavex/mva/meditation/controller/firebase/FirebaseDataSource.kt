package com.obdavex.mva.meditation.controller.firebase

import androidx.lifecycle.LiveData
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.FirebaseMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import fz.i
import g4.d

/**
 * Favourites for the current user, with media looked up by id together with the isSound flag.
 */
interface FirebaseDataSource {

  fun getUserReference(): d

  fun getCategoryCoverRef(): d

  fun getUserFavoriteRef(): d

  fun getUserFavoritesLiveData(): LiveData<List<OVMedia?>?>

  fun getUserFavorites(): i

  fun addMediaToFavorite(media: FirebaseMedia)

  fun isMediaFavoriteLiveData(): LiveData<Event<Boolean>>

  fun isMediaAddedToFavorite(mediaId: Long, isSound: Boolean): i

  /**
   * This is the only suspending call here.
   */
  suspend fun getFavouriteSounds(): i

  fun removeMediaFromFavorite(mediaId: Long, isSound: Boolean)
}
