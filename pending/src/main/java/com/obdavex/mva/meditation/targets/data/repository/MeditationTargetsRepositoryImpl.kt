package com.obdavex.mva.meditation.targets.data.repository

import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.targets.data.datasource.local.MeditationTargetsLocalDataSource
import com.obdavex.mva.meditation.targets.data.datasource.remote.MeditationTargetsRemoteDataSource
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class MeditationTargetsRepositoryImpl(
  private val meditationTargetsLocalDataSource: MeditationTargetsLocalDataSource,
  private val meditationTargetsRemoteDataSource: MeditationTargetsRemoteDataSource
) : MeditationTargetsRepository {

  /**
   * These flows are cold: the remote call runs only when collected, and again on each new
   * collection.
   */
  override fun getActivityTargetPresets() = flow {
    emit(meditationTargetsRemoteDataSource.fetchTargets())
  }

  override fun getCurrentActivityTarget() = flow {
    val activity = meditationTargetsRemoteDataSource.fetchActivity()
    emit(activity)
  }

  override fun getRecommendedMeditationsByActivityTarget() = flow {
    val result = meditationTargetsRemoteDataSource.fetchRecommendations()
    emit(result)
  }

  override fun trackResourceActivity(entity: TrackResourceEntity, map: Map<String, Any>) = flow {
    emit(meditationTargetsRemoteDataSource.uploadTrackResource(entity, map))
  }

  override fun updateActivityTarget(targetPreset: TargetPreset) = flow {
    emit(meditationTargetsRemoteDataSource.updateActivityTarget(targetPreset))
  }

  override fun deleteActivityTarget(id: String) = flow {
    val entity = meditationTargetsRemoteDataSource.fetchProgress(id)
    emit(entity)
  }

  override fun createActivityTarget(
    targetPreset: TargetPreset,
    timezoneId: String
  ) = flow {
    val response = meditationTargetsRemoteDataSource.saveTargetPreset(targetPreset, timezoneId)
    emit(response)
  }

  override fun saveTrackResource(entity: TrackResourceEntity) {
    meditationTargetsLocalDataSource.addResource(entity)
  }

  /**
   * Sends every locally stored resource one at a time, and a null list counts as empty. With the
   * 200 ms pause, ten resources take at least two seconds.
   */
  override suspend fun updateResourceProgress() {
    val resources = meditationTargetsLocalDataSource.getAllResources() ?: emptyList()
    resources.forEach { resource ->
      val response = meditationTargetsRemoteDataSource.uploadTrackResource(resource, null)
      // A null response keeps the resource stored, so the next run sends it again.
      if (response != null) {
        if (response.successful) {
          meditationTargetsLocalDataSource.deleteResource(response.result.id)
        } else if (!response.successful && (response.errorCode == "unique" || response.result.count == 0)) {
          // A failure deletes the local copy only on a "unique" error code or a zero result count;
          // any other failure keeps it for a later run. A success deletes by response.result.id,
          // while this path deletes by the local uniqueId.
          meditationTargetsLocalDataSource.deleteResource(resource.uniqueId)
        }
      }
      // pause between uploads
      delay(200L)
    }
  }
}
