/*
 * Turns stored quest resource entities into display items for a resource list, and holds the asset
 * and rendition conversions. toResourceDataViewState filters the entities into five type groups in
 * a fixed order. It places a titled header before each non-empty group. It then maps that group
 * with toQuestResourceDataList, which builds assets through toMediaAsset and renditions through
 * toRenditions.
 */
package com.obdavex.mva.quests.details.data.mapper

import android.content.Context

import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.core.models.quest.QuestResourceRendition
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.quest.QuestResourceEntity

import unnamed.AppLogger as Logger

import kotlin.random.Random

/**
 * Converts local quest resource entities into a list of QuestResourceData grouped by type,
 * each non-empty group preceded by a header item carrying the type's title.
 */
fun toResourceDataViewState(
    context: Context,
    resources: List<QuestResourceEntity>
): List<QuestResourceData> {
    return try {
        val resourceDataList = mutableListOf<QuestResourceData>()

        val types = listOf(
            QuestResourceDataType.MEDITATION to context.getString(R.string.quest_resource_type_meditation),
            QuestResourceDataType.WORKBOOK to context.getString(R.string.quest_resource_type_workbook),
            QuestResourceDataType.VIDEO to context.getString(R.string.quest_resource_type_video),
            QuestResourceDataType.AUDIO to context.getString(R.string.quest_resource_type_audio),
            QuestResourceDataType.COURSE to context.getString(R.string.quest_resource_type_course)
        )

        // These filters must stay in the same order as the types list, because both are read by
        // the same index. Entities of type "file" are labelled WORKBOOK, and entities whose type
        // matches none of the five strings are dropped.
        val groupedResources = listOf(
            resources.filter { it.type == "meditation" },
            resources.filter { it.type == "file" },
            resources.filter { it.type == "video" },
            resources.filter { it.type == "audio" },
            resources.filter { it.type == "course" }
        )

        types.forEachIndexed { index, (type, title) ->
            val mediaList = groupedResources[index]
            if (mediaList.isNotEmpty()) {
                resourceDataList.add(
                    QuestResourceData(
                        id = Random.nextInt(),
                        title = title
                    )
                )
                resourceDataList.addAll(mediaList.toQuestResourceDataList(type))
            }
        }

        resourceDataList
    } catch (e: Exception) {
        e.printStackTrace()
        Logger.w(Exception("convertToResourceDataViewStateValue method Crashed with exception $e"))
        emptyList()
    }
}


fun List<Rendition>.toRenditions(): ArrayList<QuestResourceRendition> {
    return this.map {
        QuestResourceRendition(
            it.id,
            it.url,
            it.status ?: "",
            it.fileSize
        )
    } as ArrayList<QuestResourceRendition>
}

/**
 * A null thumbnail URL, name or content type becomes an empty string, and renditions are mapped
 * through toRenditions.
 */
fun MediaAsset.toMediaAsset(): QuestResourceMediaAsset =
    QuestResourceMediaAsset(
        this.url,
        this.thumbnailUrl ?: "",
        this.name ?: "",
        this.id,
        this.filesize,
        this.contentType ?: "",
        this.duration,
        renditions = this.renditions.toRenditions()
    )


fun List<QuestResourceEntity>.toQuestResourceDataList(
    type: QuestResourceDataType
): ArrayList<QuestResourceData> {
    return this.map {
        QuestResourceData(
            id = it.id.toInt(),
            type = type,
            title = it.title,
            authorName = it.authorName,
            description = it.description,
            coverUrl = it.coverAssetUrl,
            mediaAsset = it.mediaAsset.toMediaAsset()
        )
    } as ArrayList<QuestResourceData>
}
