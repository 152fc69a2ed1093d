/*
 * Maps sections that carry media into quest resource items. The resource type comes from the
 * media's type string. When the media's title or cover URL is blank, the section's own is used
 * instead. Any exception is logged, and the items built before it are returned.
 */
package com.obdavex.mva.quests.details.data.mapper

import android.util.Log

import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.database.entities.section.Section

import unnamed.AppLogger

fun List<Section>.sectionsToQuestResourceData(
    authorName: String
): List<QuestResourceData> {
    val resources = mutableListOf<QuestResourceData>()
    try {
        this.map {
            // Sections with no media, or with media id 0, are skipped, so the output can be
            // shorter than the input.
            if (it.media != null && it.media?.id != 0) {
                val media = it.media
                // Any type other than the four listed, including null, becomes WORKBOOK; for
                // example "pdf" maps to WORKBOOK.
                val mediaType =
                    when (media?.type) {
                        "video" -> QuestResourceDataType.VIDEO
                        "audio" -> QuestResourceDataType.AUDIO
                        "meditation" -> QuestResourceDataType.MEDITATION
                        "course" -> QuestResourceDataType.COURSE
                        else -> QuestResourceDataType.WORKBOOK
                    }
                resources.add(
                    QuestResourceData(
                        id = media?.id ?: 0,
                        sectionId = it.id,
                        type = mediaType,
                        ratings = media?.ratingsCount ?: 0,
                        ratingPoints = media?.averageRating ?: 0F,
                        title = if (!media?.title.isNullOrBlank()) {
                            media?.title ?: ""
                        } else {
                            it.info.title ?: ""
                        },
                        author = media?.author?.name ?: authorName,
                        image = if (!media?.coverAsset?.url.isNullOrBlank()) {
                            media?.coverAsset?.url ?: ""
                        } else {
                            it.coverAsset?.url ?: ""
                        },
                        subTitle = media?.description ?: "",
                        mediaAsset = media?.mediaAsset?.toMediaAsset() ?: QuestResourceMediaAsset()
                    )
                )
            }
        }
        return resources
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.getInstance().log("convertSectionToQuestResourceData:" + "Crashed with exception\n${Log.getStackTraceString(e)}")
    }
    return resources
}
