package com.obdavex.mva.masterclass.data.repository

import com.obdavex.mva.database.entities.masterclass.MasterclassEntity
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSource
import com.obdavex.mva.masterclass.data.mapper.toMasterclassEntities
import com.obdavex.mva.masterclass.domain.model.Masterclass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.Instant

class MasterclassRepositoryImpl(
  private val local: MasterclassLocalDataSource,
  private val remote: MasterclassRemoteDataSource
) : MasterclassRepository {

  override fun getMasterclasses(): Flow<List<Masterclass>> {
    // Collectors see only locally stored rows. Remote data reaches them through
    // refreshMasterclasses.
    return local.getMasterclasses()
      .map { masterclassesEntity ->
        masterclassesEntity.map { entity ->
          val authors = entity.authors.map { author -> Masterclass.Author(author) }
          val myQuest = entity.questId?.let { Masterclass.Quest(it) }

          val videoAsset = entity.videoAssetId?.let { videoAssetId ->
            Masterclass.VideoAsset(id = videoAssetId)
          }

          // Without a timeslot there is no signup, so any stored progress fields are dropped.
          val myTimelot = entity.timeslot?.let { timeslot ->
            val startTime = Instant.parse(timeslot)
            // Progress is built only when the entity has a total time. A missing current time then
            // counts as 0.
            val assetProgress = entity.totalTime?.let { totalTime ->
              Masterclass.MySignup.AssetProgress(
                totalTime = totalTime.toFloat(),
                currentTime = entity.currentTime?.toFloat() ?: 0f
              )
            }
            Masterclass.MySignup(
              startTime = startTime,
              assetProgress = assetProgress
            )
          }

          Masterclass(
            id = entity.id,
            myQuest = myQuest,
            title = entity.title,
            authors = authors,
            mySignup = myTimelot,
            videoAsset = videoAsset,
            watchProgress = entity.watchProgress ?: 0.0f,
            pathwayTitle = entity.pathwayName,
            watchStatus = when (entity.watchStatus) {
              // This when has no else branch, so a new entity status will not compile until it is
              // mapped here.
              MasterclassEntity.WatchStatus.LATEST_SIGNUP -> Masterclass.WatchStatus.LATEST_SIGNUP
              MasterclassEntity.WatchStatus.CONTINUE_WATCHING -> Masterclass.WatchStatus.CONTINUE_WATCHING
              MasterclassEntity.WatchStatus.AVAILABLE -> Masterclass.WatchStatus.AVAILABLE
              MasterclassEntity.WatchStatus.COMPLETED -> Masterclass.WatchStatus.COMPLETED
            },
            coverImageUrl = entity.coverAssetUrl,
            shareUrl = entity.eventOnelinkUrl,
          )
        }
      }
  }

  override suspend fun getMasterclassBySlug(slug: String): MasterclassDetail {
    return remote.fetchMasterclass(slug)
  }

  override suspend fun refreshMasterclasses(id: String?) {
    // Only a non-null id is uppercased; null is passed on unchanged.
    val responseBody = remote.fetchMasterclassDetail(id?.uppercase())

    val masterclassEntity = responseBody.toMasterclassEntities()

    // Stored rows are written only after the fetch and mapping succeed. A failure in either leaves
    // the previous local data in place.
    local.replaceAllMasterclasses(masterclassEntity)
  }

  override suspend fun searchMasterclasses(
    page: Int,
    query: String?,
    latitude: Double,
    longitude: Double,
    category: String?
  ): MasterclassCategory {
    return remote.searchMasterclasses(page, query, latitude, longitude, category)
  }
}
