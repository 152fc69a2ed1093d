/*
 * Converts a stored webinar entity into a MasterClassModel by copying its id, text fields and form
 * color.
 */
package com.obdavex.mva.masterclass.domain.mapper

import com.obdavex.mva.database.entities.masterclass.MasterClassEntity
import com.obdavex.mva.masterclass.domain.model.MasterClassModel

/**
 * Only the trailer title is carried over; the assets, author and quest are always left null.
 */
fun MasterClassEntity.Webinar.entityToModelMap() = MasterClassModel(
    id = webinarId,
    title = title,
    description = description,
    formColor = formColor,
    coverAsset = null,
    trailerAssetTitle = trailerAssetTitle,
    trailerAsset = null,
    videoAsset = null,
    author = null,
    quest = null
)
