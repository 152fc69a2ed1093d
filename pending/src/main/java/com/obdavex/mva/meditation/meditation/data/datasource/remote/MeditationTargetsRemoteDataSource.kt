/*
 * Declares suspending remote calls for meditation targets, presets and track resources; every one
 * returns Any?, so callers must check or cast each result.
 */
package com.obdavex.mva.meditation.meditation.data.datasource.remote

import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.meditation.domain.model.TargetPreset

interface MeditationTargetsRemoteDataSource {
  suspend fun fetchTargetsByUniqueId(uniqueId: String): Any?
  suspend fun fetchAllTargets(): Any?
  suspend fun createTarget(targetPreset: TargetPreset): Any?
  suspend fun fetchTargetPresets(): Any?
  suspend fun updateTarget(targetPreset: TargetPreset, uniqueId: String): Any?
  suspend fun fetchTrackResources(): Any?
  suspend fun uploadTrackResource(trackResourceEntity: TrackResourceEntity): Any?
  suspend fun fetchTargetsSnapshot(): Any?
}
