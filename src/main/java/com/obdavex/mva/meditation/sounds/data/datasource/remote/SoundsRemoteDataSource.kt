/*
 * Declares a suspending fetch of recent sounds, sized by first, returned as Serializable.
 */
package com.obdavex.mva.meditation.sounds.data.datasource.remote

import java.io.Serializable

interface SoundsRemoteDataSource {

  suspend fun getRecentSounds(
    first: Int
  ): Serializable
}
