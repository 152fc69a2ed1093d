/*
 * Maps a webinar API response into a MasterClassModel, turning its nested cover, video and author
 * objects into the database asset and author types. apiToModelMap calls the other mappers for each
 * nested object that is present, and the author mapper reuses the image mapper for its portrait.
 */
package com.obdavex.mva.masterclass.domain.mapper

import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.webinar.WebinarDataModel as MasterClassAPIDO
import com.obdavex.mva.masterclass.domain.model.MasterClassModel

/**
 * The mobile cover takes precedence over the general cover, and with neither, coverAsset is null.
 * An absent trailer, video or author stays null, and quest is passed through as is.
 */
fun MasterClassAPIDO.WebinarAPI.apiToModelMap() = MasterClassModel(
    id = id,
    title = title,
    description = description,
    formColor = formColor,
    coverAsset = mobileCoverAsset?.masterClassImageAssetMap() ?: coverAsset?.masterClassImageAssetMap(),
    trailerAssetTitle = trailerAssetTitle,
    trailerAsset = trailerAsset?.masterClassContentAssetMap(),
    videoAsset = videoAsset?.masterClassContentAssetMap(),
    author = author?.masterClassAuthorMap(),
    quest = quest,
)

fun MasterClassAPIDO.MasterClassAPIAuthor.masterClassAuthorMap() = Author(
    id = id,
    name = name,
    headline = headline,
    portraitAsset = portraitAsset?.masterClassImageAssetMap(),
    description = description,
)

fun MasterClassAPIDO.MasterClassAPIVideoAsset.masterClassContentAssetMap() = MediaAsset(
    url = url,
    thumbnailUrl = thumbnailUrl,
    name = name,
    id = id,
    filesize = filesize,
    contentType = contentType,
    duration = duration,
    markers = markers,
    renditions = renditions,
)

fun MasterClassAPIDO.MasterClassAPICoverAsset.masterClassImageAssetMap() = ImageAsset(
    url = url
)
