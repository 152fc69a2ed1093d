/*
 * Converts languages between the domain LanguageModel and the database LanguageEntity, singly or
 * over whole lists.
 */
package com.obdavex.mva.profile.language_settings.data.domain.mapper

import com.obdavex.mva.database.entities.profile.language.LanguageEntity
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel

fun List<LanguageModel>.mapToLanguageEntityList() = map { it.toLanguageEntity() }

fun List<LanguageEntity>.mapToLanguageModelList() = map { it.toLanguageModel() }

/**
 * A null model id is stored as 0, so several id-less models give entities sharing id 0.
 */
fun LanguageModel.toLanguageEntity() =
    LanguageEntity(
        id = this.id ?: 0,
        name = this.name,
        code = this.code
    )

fun LanguageEntity.toLanguageModel() = LanguageModel(
    id = id,
    name = name,
    code = code
)
