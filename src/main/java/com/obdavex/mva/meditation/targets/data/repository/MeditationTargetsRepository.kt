package com.obdavex.mva.meditation.targets.data.repository

import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.targets.domain.model.MTRecommendation
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import kotlinx.coroutines.flow.Flow

/**
 * Write operations return Flow<Unit>, which signals completion without a value. refreshTargets is
 * a plain suspend call instead.
 */
interface MeditationTargetsRepository {

  fun observeCurrentTarget(): Flow<CurrentTargetProgress>

  fun observeRecommendations(): Flow<List<MTRecommendation>>

  fun observeTrackResource(uniqueId: String): Flow<TrackResourceActivityDto>

  fun submitTrackResource(
    trackResource: TrackResourceEntity,
    params: Map<String, String?>
  ): Flow<Unit>

  /**
   * This is the only synchronous write. Its nullable Unit matches the local data source's return
   * type.
   */
  fun saveTrackResource(trackResource: TrackResourceEntity): Unit?

  /** Uploads the track resources saved while offline; the ones the server took are removed locally. */
  suspend fun updateResourceProgress()

  fun observeTargetPresets(): Flow<List<TargetPreset>>

  suspend fun refreshTargets()

  fun selectPreset(preset: TargetPreset): Flow<Unit>

  fun updateTarget(preset: TargetPreset, id: String): Flow<Unit>

  /** Creates the target in the time zone; true when the server took it. */
  suspend fun createTarget(preset: TargetPreset, timeZoneId: String): Boolean

  /** Changes the target of the preset's id; true when the server took it. */
  suspend fun editTarget(preset: TargetPreset): Boolean

  /** Deletes the target of this id; true when the server took it. */
  suspend fun deleteTarget(id: String): Boolean
}
