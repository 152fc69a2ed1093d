/*
 * Serves stand-alone courses by pairing a remote data source with a local store, where the local
 * store is what callers read. The paged list runs through a Pager whose remote mediator fills the
 * store while the local paging source serves the pages. The consumption methods fetch from the
 * remote source, save the converted entity, then return the local Flow for that id.
 * getStandAloneCourseConsumptionFromDb turns each stored entity into an ordered list of typed
 * rows: header, videos, then an optional heading followed by resources. The other course-list
 * helpers likewise write API results locally before reading them back.
 */
package com.obdavex.mva.standalonecourses.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity.ContentEntity
import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIModel
import com.obdavex.mva.standalonecourses.data.datasource.StandAloneCoursesRemoteMediator
import com.obdavex.mva.standalonecourses.data.datasource.local.StandAloneCoursesLocalDataSource
import com.obdavex.mva.standalonecourses.data.datasource.remote.StandAloneCoursesRemoteDataSource
import com.obdavex.mva.standalonecourses.data.mapper.toEntities
import com.obdavex.mva.standalonecourses.data.mapper.toEntity
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.ContentData
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.FileContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.HeaderContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.Marker
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.TextContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel.VideoContent
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.toAudioContent
import com.obdavex.mva.standalonecourses.domain.mapper.toViewObject
import com.obdavex.mva.standalonecourses.domain.mapper.toViewObjects

class StandAloneCoursesRepositoryImpl(
  private val remoteDataSource: StandAloneCoursesRemoteDataSource,
  private val localDataSource: StandAloneCoursesLocalDataSource,
) : StandAloneCoursesRepository {

  /**
   * Pages come only from the local paging source, and the factory builds a fresh one on each
   * invalidation; placeholders are off, so the UI never gets null items while loading.
   */
  @OptIn(androidx.paging.ExperimentalPagingApi::class)
  override fun getPaginatedStandAloneCourses(pageSize: Int): Flow<PagingData<StandAloneCourseViewObject>> {
    val pagingConfig = PagingConfig(pageSize = pageSize, enablePlaceholders = false)

    return Pager(
        pagingConfig,
        remoteMediator = StandAloneCoursesRemoteMediator(remoteDataSource, localDataSource),
        pagingSourceFactory = { localDataSource.getPagingSource() }
    ).flow.map { value ->
      value.map {
        it.toViewObject()
      }
    }
  }

  /**
   * Returns the remote count directly, without touching the local store.
   */
  override suspend fun fetchCourseDetails() = remoteDataSource.getCoursesCount()

  /**
   * The save finishes before the local Flow is returned, so the first emission already includes
   * the stored result.
   */
  override suspend fun getStandAloneCourseConsumptionFromAPI(courseId: String): Flow<StandAloneCourseConsumptionModel.Resource?> {
    return remoteDataSource.getStandAloneCourseConsumption(courseId)
        .toEntity()
        .let {
          localDataSource.saveConsumption(it)
          getStandAloneCourseConsumptionFromDb(courseId)
        }
  }

  override suspend fun getStandAloneCourseConsumptionByQuestIdFromAPI(
    courseId: String,
    lessonId: String
  ): Flow<StandAloneCourseConsumptionModel.Resource?> {
    // Saves before reading back, in the same order as the fetch by course id.
    return remoteDataSource.getStandAloneCourseConsumptionByQuestId(courseId, lessonId).toEntity()
        .let {
          localDataSource.saveConsumption(it)
          // The stored consumption is looked up by the second id
          getStandAloneCourseConsumptionFromDb(lessonId)
        }
  }

  override suspend fun getStandAloneCourseConsumptionFromDb(courseId: String): Flow<StandAloneCourseConsumptionModel.Resource?> {
    // Each emission of the stored entity is rebuilt into rows, so later saves for this id produce
    // a new list; a missing entity emits null instead of a list.
    val courses = localDataSource.getCourseConsumption(courseId)
    return courses.map { entity ->
      if (entity == null) {
        null
      } else {
        val currentLessonId = entity.currentLessonId
        // Materials and lessons are pooled, then split only by whether their type is "video".
        val rawContent = entity.materials + entity.lessons
        val videosRaw = arrayListOf<ContentEntity>()
        val others = arrayListOf<ContentEntity>()

        rawContent.forEach {
          if (it.type == "video") {
            videosRaw.add(it)
          } else {
            others.add(it)
          }
        }

        // The third argument is true whenever currentLessonId is non-blank.
        val headerContent = HeaderContent(entity.title, entity.author, currentLessonId.isNotBlank(), entity.coverAsset)
        // 31 is the header view type
        val header = ContentData("-2147483648", 31, headerContent)

        // The index is taken after sorting and filtering. For positions 3, 1 and 2 where position
        // 1 has no renditions, position 2 gets index 0 and position 3 gets index 1.
        val videos = videosRaw.sortedBy { it.position }
            .filter { it.contentAsset.renditions.isNotEmpty() }
            .mapIndexed { index, contentEntity ->
              ContentData(
                  contentEntity.id,
                  79,
                  with(contentEntity) {
                    // Each video reads its saved playback position from PreferenceHelper by asset
                    // id, and it is flagged current only when its id equals currentLessonId.
                    VideoContent(
                        contentEntity.id,
                        contentAsset.id,
                        position,
                        contentAsset.duration,
                        PreferenceHelper.getSavedPlaybackPositionDuration(contentAsset.id).first,
                        contentAsset.thumbnailUrl,
                        title,
                        contentEntity.id == currentLessonId,
                        // First completed HLS rendition, or empty when there is none
                        contentAsset.renditions.firstOrNull {
                          // The id and status match without regard to case.
                          it.id.equals("hls", true) && it.status.equals("completed", true)
                        }?.url ?: "",
                        contentAsset.url,
                        contentAsset.markers.map { Marker(it.id, it.name, it.time) },
                        contentAsset.name,
                        false,
                        index
                    )
                  }
              )
            }

        val text = ContentData("2132019658", 47, TextContent(R.string.pathway_activity))
        // Non-video items keep their position order, and each is paired with a view-type number
        // and its content before being wrapped in ContentData.
        val resources = others.sortedBy { it.position }.map { content ->
          when (content.type) {
            "meditation" -> {
              63 to content.toAudioContent()
            }
            "audio" -> {
              95 to content.toAudioContent()
            }
            "file" -> {
              111 to FileContent(
                  content.id,
                  content.contentAsset.contentType,
                  content.contentAsset.fileSize,
                  content.coverAsset,
                  content.title,
                  content.contentAsset.url
              )
            }
            else -> {
              // An unsupported type throws inside the map, which ends the Flow with this exception
              // for the collector rather than skipping the item.
              throw IllegalArgumentException("${content.type} is not supported")
            }
          }.let {
            ContentData(
                content.id,
                it.first,
                it.second
            )
          }
        }

        // Rows come in a fixed order: header, then videos, then the heading only when at least one
        // resource exists.
        val list = arrayListOf(header)

        list.addAll(videos)

        if (resources.isNotEmpty()) {
          list.add(text)
          list.addAll(resources)
        }

        // check throws IllegalStateException. For example, a course whose only items are videos
        // without renditions leaves just the header, so the size is 1 and this fails.
        check(list.size >= 2) {
          // The header plus at least one video or resource is needed
          "videos and/or other resources are needed in the UI"
        }

        StandAloneCourseConsumptionModel.Resource(
            entity.id,
            entity.type,
            entity.title,
            list
        )
      }
    }
  }

  override suspend fun getStandAloneCourseFromDb(catId: Int): StandAloneCourseViewObject {
    // The stored course is mapped to a view object, and a missing row gives null, which is passed
    // to throwExceptionIfNull.
    return throwExceptionIfNull(
      localDataSource.getStandAloneCourse(catId)?.toViewObject()
    )
  }

  suspend fun getStandAloneCoursesFromAPI(): MutableList<StandAloneCourseViewObject?> {
    // Requests with 0, an empty string and null as arguments, and writes to the store only when
    // edges came back.
    val response = remoteDataSource.getStandAloneCourses(0, "", null)

    if (response.resources.edges.isNotEmpty()) {
      addCoursesToDb(response.resources, false)
    }

    // The total count is stored even when no edges arrived.
    PreferenceManager.putInt("STAND_ALONE_COURSES_COUNT", response.resources.totalCount)
    // The result is read back from the local store, not taken from the response.
    return getStandAloneCourses(false, 0, null)
  }

  suspend fun addCoursesToDb(edges: StandAloneCoursesAPIModel.StandAloneCoursesEdges, hasNextPage: Boolean) {
    // The last stored index, which depends on hasNextPage, is passed to toEntities so new rows
    // follow the existing ones.
    val pendingSyncAt = localDataSource.getLastStandAloneCourseIndex(hasNextPage)
    edges.toEntities(hasNextPage, pendingSyncAt)
        .also { localDataSource.addStandAloneCoursesToDB(it) }
  }

  suspend fun getStandAloneCourses(
    shouldInitialLoad: Boolean,
    catId: Int,
    hasNextPage: String?
  ): MutableList<StandAloneCourseViewObject?> {
    // The local rows are mapped to view objects and copied into a new mutable list.
    val categories = localDataSource.getStandAloneCourses(shouldInitialLoad, catId, hasNextPage).toViewObjects()
    return categories.toMutableList()
  }
}
