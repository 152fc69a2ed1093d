/*
 * Connects target operations to a remote source and to a local store of pending track resources.
 * Each flow method is cold: its remote call runs only when the flow is collected, and it emits a
 * single value, which is Unit for writes. Suspend methods turn the remote answer into a Boolean.
 * Resources added by saveTrackResource stay stored until updateResourceProgress uploads them and
 * removes those that succeed or fail in a known way.
 */
package com.obdavex.mva.meditation.targets.data.repository

import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.targets.data.datasource.local.MeditationTargetsLocalDataSource
import com.obdavex.mva.meditation.targets.data.datasource.remote.MeditationTargetsRemoteDataSource
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.targets.domain.model.MTRecommendation
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivityDto
import com.obdavex.mva.meditation.targets.domain.model.TrackResourceActivity
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class MeditationTargetsRepositoryImpl(
  private val meditationTargetsLocalDataSource: MeditationTargetsLocalDataSource,
  private val meditationTargetsRemoteDataSource: MeditationTargetsRemoteDataSource
) : MeditationTargetsRepository {

  @Suppress("UNCHECKED_CAST")
  override fun observeTargetPresets() = flow {
    emit(meditationTargetsRemoteDataSource.fetchTargets() as List<TargetPreset>)
  }

  override fun observeCurrentTarget() = flow {
    val activity = meditationTargetsRemoteDataSource.fetchActivity() as CurrentTargetProgress
    emit(activity)
  }

  @Suppress("UNCHECKED_CAST")
  override fun observeRecommendations() = flow {
    val result = meditationTargetsRemoteDataSource.fetchRecommendations() as List<MTRecommendation>
    emit(result)
  }

  override fun submitTrackResource(entity: TrackResourceEntity, map: Map<String, String?>) = flow {
    meditationTargetsRemoteDataSource.uploadTrackResource(entity, map)
    emit(Unit)
  }

  override fun updateTarget(targetPreset: TargetPreset, id: String) = flow {
    // The id is written into the caller's own preset object before upload, so the caller sees the
    // change after collection.
    meditationTargetsRemoteDataSource.updatePreset(targetPreset.also { it.id = id })
    emit(Unit)
  }

  /** Sends the stored resource with this unique id and emits the answer (empty when none is stored). */
  override fun observeTrackResource(id: String) = flow {
    val resource = meditationTargetsLocalDataSource.getAllResources()?.firstOrNull { it.uniqueId == id }
    // The stored resource is sent with no extra fields; a missing resource or a null answer falls
    // through to the empty DTO.
    val entity = resource?.let { meditationTargetsRemoteDataSource.uploadTrackResource(it, emptyMap()) as TrackResourceActivityDto? }
    emit(entity ?: TrackResourceActivityDto.empty())
  }

  override fun selectPreset(
    targetPreset: TargetPreset,
  ) = flow {
    // Uses the device's default time zone, whereas createTarget uses whatever zone id the caller
    // passes.
    meditationTargetsRemoteDataSource.saveTargetPreset(targetPreset, TimeZone.getDefault().id)
    emit(Unit)
  }

  /**
   * Only a result equal to true counts as success, so null or any other value gives false.
   */
  override suspend fun createTarget(preset: TargetPreset, timeZoneId: String) =
    meditationTargetsRemoteDataSource.saveTargetPreset(preset, timeZoneId) == true

  override suspend fun editTarget(preset: TargetPreset) =
    meditationTargetsRemoteDataSource.updatePreset(preset) == true

  override suspend fun deleteTarget(id: String) =
    meditationTargetsRemoteDataSource.fetchProgress(id) == true

  override fun saveTrackResource(entity: TrackResourceEntity) {
    meditationTargetsLocalDataSource.addResource(entity)
  }

  override suspend fun refreshTargets() {
    meditationTargetsRemoteDataSource.fetchTargets()
  }

  override suspend fun updateResourceProgress() {
    // A null store result is treated like an empty one, so the loop does nothing.
    val resources = meditationTargetsLocalDataSource.getAllResources() ?: emptyList()
    resources.forEach { resource ->
      val response = meditationTargetsRemoteDataSource.uploadTrackResource(resource, emptyMap()) as TrackResourceActivityDto?
      if (response != null) {
        if (response.successful) {
          // Deletes by the unique id in the server's result, not by the local resource's id.
          meditationTargetsLocalDataSource.deleteResource(response.result.uniqueId)
        } else if (!response.successful && (response.errorCode == "unique" || response.result == TrackResourceActivity.empty())) {
          // Other failures and null answers keep the resource, so a later run uploads it again.
          meditationTargetsLocalDataSource.deleteResource(resource.uniqueId)
        }
      }
      // pause between uploads
      delay(200L)
    }
  }
}
