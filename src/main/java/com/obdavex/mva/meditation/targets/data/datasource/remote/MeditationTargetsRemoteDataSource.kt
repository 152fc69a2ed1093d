/*
 * Declares the suspending network calls for meditation targets: fetching targets, progress for a
 * node, recommendations and activity, saving or updating a preset, and uploading a track resource.
 */
package com.obdavex.mva.meditation.targets.data.datasource.remote

import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import java.io.Serializable

interface MeditationTargetsRemoteDataSource {

  /**
   * Most results are typed Any, so each caller must know and cast to the concrete type returned.
   */
  suspend fun fetchTargets()
      : Any

  suspend fun fetchProgress(nodeId: String)
      : Any

  suspend fun fetchRecommendations()
      : Serializable

  suspend fun fetchActivity()
      : Any

  suspend fun saveTargetPreset(preset: TargetPreset, contentType: String)
      : Any

  suspend fun updatePreset(preset: TargetPreset)
      : Any

  suspend fun uploadTrackResource(
    trackResource: TrackResourceEntity,
    params: Map<String, String?>
  ):
      Any
}
