/*
 * Converts quest resource API models into database entities, and stored resource data into a
 * section model. mapToQuestResourceEntity is the entry point for each resource. It builds a
 * MediaAsset through toMediaAsset, which in turn maps the asset's markers, renditions and captions
 * through the list mappers below. Missing values are replaced with defaults as they are copied:
 * empty strings for text, zero for numbers, and a default MediaAsset for a missing asset.
 */
package com.obdavex.mva.quests.details.domain.mapper

import com.obdavex.core.data.SectionModel
import com.obdavex.module_videoplayer.model.Caption
import com.obdavex.mva.database.entities.assets.video.AssetMarker
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.quest.QuestResourceEntity
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.quests.details.domain.api.QuestResourceModel

fun QuestResourceModel.QuestResourceCaption.mapToCaption(): Caption {
    return Caption().apply {
        // A missing id becomes 0 and missing text becomes an empty string, while is_default is
        // copied unchanged.
        this.id = this@mapToCaption.id?.toInt() ?: 0
        this.is_default = this@mapToCaption.is_default
        this.label = this@mapToCaption.label ?: ""
        this.url = this@mapToCaption.url ?: ""
        this.language = this@mapToCaption.language ?: ""
    }

}

fun QuestResourceModel.QuestResourcedAssetMarker.toAssetMarker(): AssetMarker {
    return AssetMarker(
        id = (this.id ?: ""),
        _isSelected = this.isSelected,
        _name = this.name,
        _status = this.status,
        _time = this.time
    )

}

fun QuestResourceModel.QuestResourceRendition.mapToRendition(): Rendition {
    return Rendition(
        this.id ?: "",
        this.url,
        this.status,
    )

}


/**
 * Each list mapper keeps the input order and returns a new ArrayList, so an empty input gives an
 * empty list.
 */
fun List<QuestResourceModel.QuestResourceCaption>.mapToListOfCaption(): ArrayList<Caption> {
    val captionData = arrayListOf<Caption>()
    captionData.addAll(map {
        it.mapToCaption()
    })

    return captionData

}

fun List<QuestResourceModel.QuestResourcedAssetMarker>.mapToListOfAssetMarker(): ArrayList<AssetMarker> {
    val assetMarkerData = arrayListOf<AssetMarker>()
    assetMarkerData.addAll(map {
        it.toAssetMarker()
    })

    return assetMarkerData

}

fun List<QuestResourceModel.QuestResourceRendition>.mapToListOfRendition(): ArrayList<Rendition> {
    val renditionAssetData = arrayListOf<Rendition>()
    renditionAssetData.addAll(map {
        it.mapToRendition()
    })
    return renditionAssetData

}

/**
 * The arguments are positional, so their order must match MediaAsset's constructor. Thumbnail,
 * name and content type pass through as they are, while the other scalar fields get a default.
 */
fun QuestResourceModel.QuestResourceMediaAsset.toMediaAsset(): MediaAsset {
    return MediaAsset(
        this.url ?: "",
        this.thumbnailUrl,
        this.name,
        this.id ?: 0,
        this.filesize ?: 0L,
        this.contentType,
        this.duration ?: 0f,
        this.markers.mapToListOfAssetMarker(),
        this.renditions.mapToListOfRendition(),
        this.captions.mapToListOfCaption()
    )
}

fun List<QuestResourceModel.QuestResource>.mapToQuestResourceEntityList(
    questId: Int
): List<QuestResourceEntity> {
    // Every resulting entity gets the same questId, which ties the whole list to one quest.
    return this.map {
        it.mapToQuestResourceEntity(questId)
    }
}

/**
 * The entity's url comes from the cover asset, not from the media asset. A missing mediaAsset
 * becomes an empty MediaAsset() rather than null.
 */
fun QuestResourceModel.QuestResource.mapToQuestResourceEntity(questId: Int): QuestResourceEntity {
    return QuestResourceEntity(
        id = this.id?.toLong() ?: 0,
        type = this.type ?: "",
        questId = questId.toLong(),
        description = this.description ?: "",
        url = this.coverAsset?.url ?: "",
        title = this.title ?: "",
        authorName = this.author?.name ?: "",
        mediaAsset = this.mediaAsset?.toMediaAsset() ?: MediaAsset()
    )
}

/**
 * The media asset's contentType fills both contentType and type, and imageMode is always
 * "align-center".
 */
fun QuestResourceData.mapToSectionModel(): SectionModel {
    return SectionModel().apply {
        sectionTitle = this@mapToSectionModel.title
        imageMode = "align-center"
        assetUrl = this@mapToSectionModel.coverUrl
        primaryUrl = this@mapToSectionModel.mediaAsset.url
        contentType = this@mapToSectionModel.mediaAsset.contentType
        fileSize = this@mapToSectionModel.mediaAsset.filesize
        sectionDuration = this@mapToSectionModel.mediaAsset.duration
        sectionId = this@mapToSectionModel.mediaAsset.id
        type = this@mapToSectionModel.mediaAsset.contentType
    }
}
