/*
 * Converts a MasterClassModel and its author, image and media entities into the nested webinar API
 * types, with one extension function per type. toWebinarAPI is the entry point and hands each
 * non-null nested part to the matching mapper below; a null part stays null through the safe
 * calls. The author mapper reuses the image mapper for its portrait, and no state is shared
 * between calls.
 */
package com.obdavex.mva.masterclass.domain.mapper

import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.webinar.WebinarDataModel as MasterClassAPIDO
import com.obdavex.mva.masterclass.domain.model.MasterClassModel

/**
 * The cover goes into coverAsset and mobileCoverAsset is left null, so apiToModelMap's fallback
 * still finds it. coverAssetUrl is always null.
 */
fun MasterClassModel.toWebinarAPI() = MasterClassAPIDO.WebinarAPI(
    id = id,
    title = title,
    formColor = formColor,
    coverAsset = coverAsset?.toMasterClassAPICoverAsset(),
    mobileCoverAsset = null,
    description = description,
    trailerAsset = trailerAsset?.toMasterClassAPIVideoAsset(),
    trailerAssetTitle = trailerAssetTitle,
    quest = quest,
    author = author?.toMasterClassAPIAuthor(),
    videoAsset = videoAsset?.toMasterClassAPIVideoAsset(),
    coverAssetUrl = null
)

/**
 * A null headline or description becomes "", so mapping back through masterClassAuthorMap yields
 * "" rather than null.
 */
fun Author.toMasterClassAPIAuthor() = MasterClassAPIDO.MasterClassAPIAuthor(
    id = id,
    name = name,
    headline = headline ?: "",
    portraitAsset = portraitAsset?.toMasterClassAPICoverAsset(),
    description = description ?: ""
)

/**
 * Copies the four fields one to one, with nothing defaulted. It serves both the webinar cover and
 * an author's portrait, so any change here affects both outputs.
 */
fun ImageAsset.toMasterClassAPICoverAsset() = MasterClassAPIDO.MasterClassAPICoverAsset(
    url = url,
    thumbnailUrl = thumbnailUrl,
    name = name,
    id = id
)

/**
 * Copies every field unchanged. It serves both trailerAsset and videoAsset, so any change here
 * affects both outputs.
 */
fun MediaAsset.toMasterClassAPIVideoAsset() =
    MasterClassAPIDO.MasterClassAPIVideoAsset(
        id = id,
        url = url,
        thumbnailUrl = thumbnailUrl,
        name = name,
        filesize = filesize,
        contentType = contentType,
        duration = duration,
        markers = markers,
        renditions = renditions,
        captions = captions
    )
