/*
 * Keeps masterclasses in a local store and turns them into domain models. refreshMasterclasses
 * fetches webinars from the GraphQL API, turns each non-null node into an entity that records its
 * list position, and hands the whole list to the local data source. getMasterclasses maps each
 * emission of the stored entities to Masterclass objects. The lookup by id and the search read one
 * snapshot of that flow with first(). None of the reads calls the network, so they show whatever
 * the last refresh stored.
 */
package com.obdavex.mva.masterclass.data.repository

import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.database.entities.masterclass.MasterclassEntity
import com.obdavex.mva.masterclass.data.api.MasterclassGraphAPI
import com.obdavex.mva.masterclass.data.api.MasterclassGraphModel
import com.obdavex.mva.masterclass.data.api.MasterclassGraphQuery
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource
import com.obdavex.mva.masterclass.domain.model.Masterclass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.time.Instant

/**
 * Holds no state of its own; all data comes from local, and api is only used by
 * refreshMasterclasses.
 */
class MasterclassRepositoryImpl(
  private val local: MasterclassLocalDataSource,
  private val api: MasterclassGraphAPI,
) : MasterclassRepository {

  /**
   * Re-maps the whole list on every emission of the local flow, so any change to the stored
   * entities yields a new list of domain models.
   */
  override fun getMasterclasses(): Flow<List<Masterclass>> {
    return local.masterclasses
      .map { masterclassesEntity ->
        masterclassesEntity.map { entity ->
          val authors = entity.authors.map { author -> Masterclass.Author(author) }
          val quest = entity.questId?.let { Masterclass.Quest(it) }

          val videoAsset = entity.videoAssetId?.let { videoAssetId ->
            Masterclass.VideoAsset(id = videoAssetId)
          }

          // A signup exists only when a timeslot is stored, so totalTime and currentTime without a
          // timeslot are dropped. The timeslot must be an ISO-8601 instant; a malformed one makes
          // parse throw inside map, ending the flow with that exception.
          val myTimelot = entity.timeslot?.let { timeslot ->
            val startTime = Instant.parse(timeslot)
            // Progress needs totalTime; a missing currentTime counts as zero, e.g. totalTime 1200
            // with no currentTime gives AssetProgress(1200f, 0f).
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
            quest = quest,
            title = entity.title,
            authors = authors,
            mySignup = myTimelot,
            videoAsset = videoAsset,
            watchProgress = entity.watchProgress ?: 0.0f,
            pathwayTitle = entity.pathwayName,
            watchStatus = when (entity.watchStatus) {
              // The when has no else branch, so adding a value to the entity's WatchStatus stops
              // compilation until it is mapped here.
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

  /**
   * Takes only the current stored list and does not wait for later emissions, so an id that a
   * running refresh has not yet stored yields the NoSuchElementException failure.
   */
  override suspend fun getMasterclassById(id: String): Result<Masterclass> =
    getMasterclasses().first().find { it.id == id }?.let { Result.success(it) }
      ?: Result.failure(NoSuchElementException("No stored masterclass $id"))

  // The stored masterclasses carry no slug, and no query by slug is built.
  override suspend fun getMasterclassBySlug(slug: String): Result<Masterclass> =
    Result.failure(NoSuchElementException("No masterclass with slug $slug"))

  override suspend fun refreshMasterclasses(id: String?) {
    // The id, when given, is sent upper-cased; null is passed through unchanged. If the call
    // throws, the exception leaves this method before the store is touched, so the stored
    // masterclasses stay as they were.
    val responseBody = api.fetchWebinars(MasterclassGraphQuery.webinars(id?.uppercase())).getBodyOrThrowException()

    local.replaceAllMasterclasses(responseBody.toMasterclassEntities())
  }

  // Null nodes are left out; pos is the order the answer lists them in. An unknown or missing watch
  // status counts as AVAILABLE.
  private fun MasterclassGraphModel.WebinarsResponse.toMasterclassEntities(): List<MasterclassEntity> =
    data?.webinars?.edges.orEmpty().mapNotNull { it?.node }.mapIndexed { index, node ->
      MasterclassEntity(
        id = node.id,
        pos = index,
        title = node.title,
        questId = node.quest?.id,
        totalTime = node.mySignup?.assetProgress?.totalTime,
        timeslot = node.mySignup?.timeslot,
        currentTime = node.mySignup?.assetProgress?.currentTime,
        pathwayName = node.quest?.pathways?.firstOrNull()?.name,
        authors = node.authors.orEmpty().mapNotNull { it.name },
        coverAssetUrl = node.coverAsset?.url ?: "",
        videoAssetId = node.videoAsset?.id,
        watchProgress = node.videoAsset?.userProgress?.watchProgress,
        eventOnelinkUrl = node.eventOnelinkUrl,
        watchStatus = MasterclassEntity.WatchStatus.entries.find { it.name == node.watchStatus } ?: MasterclassEntity.WatchStatus.AVAILABLE,
      )
    }

  /**
   * With page 0, a filter of "" matches every title, so the whole stored list comes back in its
   * stored order.
   */
  override suspend fun searchMasterclasses(
    page: Int,
    filter: String,
    lowerBound: Double,
    upperBound: Double,
    sortBy: String,
  ): Result<List<Masterclass>> =
    // Searches the stored masterclasses by title; they fit on one page.
    Result.success(if (page > 0) emptyList() else getMasterclasses().first().filter { it.title.contains(filter, ignoreCase = true) })
}
