/*
 * Turns stored location quest entities into domain models one to one, so an empty list gives an
 * empty list.
 */
package com.obdavex.mva.quests.location.domain.mapper

import com.obdavex.mva.database.entities.quest.LocationQuestEntity
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel

/**
 * The arguments are positional, so their order must match the LocationQuestModel constructor.
 */
private fun LocationQuestEntity.toModel(): LocationQuestModel = LocationQuestModel(
    id,
    name,
    author,
    thumbnail,
    language,
    rank,
    description,
    enrollmentsCount,
    coverAsset,
    questType
)

fun List<LocationQuestEntity>.toModels(): List<LocationQuestModel> = map { it.toModel() }
