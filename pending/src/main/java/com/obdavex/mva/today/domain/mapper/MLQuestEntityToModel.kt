/*
 * Copies stored quest entities into MLQuestModel values field by field. The enrollment count goes
 * through defaultIfNull.
 */
package com.obdavex.mva.today.domain.mapper

import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.database.entities.quest.MLQuestEntity
import com.obdavex.mva.today.domain.model.MLQuestModel

internal fun MLQuestEntity.toMLQuestModel() = MLQuestModel(
   id = id,
   ownerId = id,
   name = name,
   description = description,
   coverAssetUrl = coverAssetUrl,
   author = author,
   authorImageUrl = authorImageUrl,
   enrollmentsCount = enrollmentsCount.defaultIfNull(),
   mlModel = mlModel,
   type = type,
   isPerpetual = perpetual,
   isOwned = owned,
   language = language
)

/**
 * Keeps the order and size of the list, so an empty list maps to an empty list.
 */
internal fun List<MLQuestEntity>.toMLQuestsModels() = map { it.toMLQuestModel() }
