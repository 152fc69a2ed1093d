/*
 * Maps a page of enrolled quests to EnrolledQuestEntity rows by picking a media type and duration
 * from the resume page's sections and choosing weekly or daily progress counts. A null connection
 * or edge list gives an empty list.
 */
package com.obdavex.mva.programs.data.mapper

import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import unnamed.QuestConnection

fun QuestConnection?.toEnrolledQuestEntities(nextPage: Int): List<EnrolledQuestEntity> {
  // Order is nextPage + 1 plus the edge index, so rows from later pages follow earlier ones.
  val startingOrder = nextPage + 1
  return this?.edges?.mapIndexedNotNull { index, item ->
    val node = item?.node ?: return@mapIndexedNotNull null
    val userProgress = node.userProgress
    val resumePage = userProgress.resumePage

    val order = startingOrder + index

    // Get media type and duration
    val sections = resumePage?.sections

    // Takes the first section that is a video, an audio, or a media section of type meditation; if
    // nothing matches or there are no sections, the row becomes "quest" with duration 0.
    val (mediaType, mediaDuration) = sections?.firstNotNullOfOrNull { section ->
      val nodeType = section?.type
      val duration = section?.media?.mediaAsset?.duration ?: 0.0
      when {
        nodeType == "video" -> "video" to duration
        nodeType == "audio" -> "audio" to duration
        nodeType == "media" && section?.media?.type == "meditation" -> "meditation" to duration
        else -> null
      }
    } ?: ("quest" to 0.0)

    // Each pair is total first, completed second: lessons for weekly quests, days otherwise.
    val (totalDays, days) = if (node.nodeType == "weekly") {
      userProgress.totalLessons to userProgress.totalLessonsCompleted
    } else {
      userProgress.totalDays to userProgress.totalDaysCompleted
    }

    // The stored duration is the larger of the resume page and media durations, so 120 against a
    // 300 video stores 300.
    EnrolledQuestEntity(
      hashId = node.nodeId.toInt(),
      name = node.title,
      type = node.nodeType,
      locale = node.language,
      resumePageType = resumePage?.type ?: "",
      nodeId = resumePage?.position ?: 0,
      totalDays = totalDays,
      days = days,
      order = order,
      imageUrl = node.wordmarkAsset?.url ?: "",
      bgImageUrl = resumePage?.coverAsset?.url ?: "",
      duration = maxOf(resumePage?.duration ?: 0.0, mediaDuration).toFloat(),
      authors = node.authors.mapNotNull { auth -> auth?.name },
      hasQuestResources = node.questResources.isNotEmpty(),
      mediaType = mediaType,
      )
  } ?: listOf()
}
