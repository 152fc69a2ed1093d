/*
 * Contract for sound data: favourite and recent sounds are read as flows, capped by totalCount for
 * recents, and recent sounds can be persisted.
 */
package com.obdavex.mva.meditation.sounds.domain

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

interface SoundsRepository {
  @ExperimentalCoroutinesApi
  suspend fun getFavouriteSounds(): Flow<List<OVMedia>>

  fun getRecentSounds(totalCount: Int): Flow<List<OVMedia>>

  suspend fun saveRecentSounds(recentSounds: List<OVMedia>)
}
