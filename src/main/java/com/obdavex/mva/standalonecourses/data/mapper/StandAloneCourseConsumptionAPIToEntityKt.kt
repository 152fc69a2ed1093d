/*
 * Converts a course consumption resource from the API into a database entity. Lessons and
 * materials are kept only when their type is on a fixed allow-list. The resource mapper hands both
 * lists to toContentEntities, which copies each kept item's asset, markers and renditions into
 * entity types. Null markers and renditions are dropped, a missing duration becomes 0 and a
 * missing lesson cover becomes an empty string.
 */
package com.obdavex.mva.standalonecourses.data.mapper

import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.standalonecourses.data.api.StandAloneCourseConsumptionAPIModel

/**
 * The match is exact and case-sensitive, and any other type is dropped from both lessons and
 * materials.
 */
private val supportedTypes: List<String> = listOf(
  "meditation",
  "audio",
  "file",
  "video"
)

/**
 * Null lessons or materials become empty lists. A course with no current lesson gets an empty
 * currentLessonId.
 */
fun StandAloneCourseConsumptionAPIModel.ResourceAPI.toEntity(): StandAloneCourseConsumptionEntity {
  // author and coverAsset are dereferenced without null checks, so the API model must declare them
  // as non-null types.
  return StandAloneCourseConsumptionEntity(
    id = this.id,
    author = this.author.name,
    coverAsset = this.coverAsset.url,
    lessons = lessons?.toContentEntities() ?: emptyList(),
    materials = materials?.toContentEntities() ?: emptyList(),
    title = this.title,
    type = this.type,
    currentLessonId = this.userProgress?.currentLesson?.id ?: ""
  )
}

fun List<StandAloneCourseConsumptionAPIModel.LessonAPI>.toContentEntities(): ArrayList<StandAloneCourseConsumptionEntity.ContentEntity> {
  // mapNotNull keeps the input order and the result is copied into a new ArrayList, so types
  // [video, quiz, audio] yield two entities, video then audio.
  return this.mapNotNull {
    if (supportedTypes.contains(it.type)) {
      val asset = it.contentAsset
      StandAloneCourseConsumptionEntity.ContentEntity(
        id = it.id,
        contentAsset = StandAloneCourseConsumptionEntity.AssetEntity(
          contentType = asset.contentType,
          id = asset.id,
          markers = asset.markers.mapNotNull {
            // A null marker is skipped, so the marker list can be shorter than the API list.
            it?.let {
              StandAloneCourseConsumptionEntity.MarkerEntity(
                id = it.id,
                name = it.name,
                time = it.time
              )
            }
          },
          renditions = asset.renditions.mapNotNull {
            it?.let {
              StandAloneCourseConsumptionEntity.RenditionEntity(
                id = it.id,
                status = it.status,
                url = it.url
              )
            }
          },
          url = asset.url,
          fileSize = asset.filesize,
          thumbnailUrl = asset.thumbnailUrl,
          duration = asset.duration?.toLong() ?: 0L,
          name = asset.name
        ),
        coverAsset = it.coverAsset?.url ?: "",
        position = it.position,
        type = it.type,
        title = it.title
      )
    } else null
  }.let(::ArrayList)
}
