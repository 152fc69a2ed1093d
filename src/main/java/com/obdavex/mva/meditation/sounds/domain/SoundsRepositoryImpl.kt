/*
 * Serves favourite sounds straight from Firebase and recent sounds cache-first. For recent sounds,
 * a locally stored series is emitted, then the remote list is fetched, each item is passed to
 * markAsFree, and the list is emitted and saved back under the same series id, so the next call's
 * first emission shows the latest fetch.
 */
package com.obdavex.mva.meditation.sounds.domain

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.meditation.controller.common.markAsFree
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SoundsRepositoryImpl @Inject constructor(
  private val remoteDataSource: SoundsRemoteDataSource,
  private val localDataSource: MeditationsLocalDataSource,
  private val firebaseDataSource: FirebaseDataSource
) : SoundsRepository {

  @ExperimentalCoroutinesApi
  override suspend fun getFavouriteSounds(): Flow<List<OVMedia>> {
    return firebaseDataSource.getFavouriteSounds()
  }

  override fun getRecentSounds(totalCount: Int): Flow<List<OVMedia>> = flow {
    // Local series id under which the recent sounds are cached
    val recentSoundSeries = localDataSource.getLocalSeries(1006L)
    // A missing series yields an empty list, so collectors always receive a first value before the
    // network call.
    val cachedMedia = recentSoundSeries?.media ?: listOf()
    emit(cachedMedia)

    val recentSounds = remoteDataSource.getRecentSounds(totalCount) as List<OVMedia>
    recentSounds.forEach { markAsFree(it) }
    emit(recentSounds)
    // Saving runs after the second emit; if the remote fetch throws, the flow ends after the
    // cached emission and the cache stays unchanged.
    saveRecentSounds(recentSounds)
  }

  override suspend fun saveRecentSounds(recentSounds: List<OVMedia>) {
    val recentSoundSeries = OVSeries()
    recentSoundSeries.apply {
      id = 1006L
      media = recentSounds
    }

    localDataSource.saveSeries(recentSoundSeries)
    localDataSource.saveSeries(recentSoundSeries)
  }
}
