/*
 * Maps remote language response items to database entities or domain models, taking name from
 * displayName and code from iso2Code.
 */
package com.obdavex.mva.profile.language_settings.data.domain.mapper

import com.obdavex.mva.database.entities.profile.language.LanguageEntity
import com.obdavex.mva.profile.language_settings.data.api.LanguageResponse
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel

fun List<LanguageResponse.LanguageModelResponse>.mapToLanguageEntityList() =
    map { it.toLanguageEntity() }

fun List<LanguageResponse.LanguageModelResponse>.mapToLanguageModelList() =
    map { it.toLanguageModel() }

/**
 * A null response id becomes 0, as in LanguageModel.toLanguageEntity.
 */
fun LanguageResponse.LanguageModelResponse.toLanguageEntity() =
    LanguageEntity(
        id = this.id ?: 0,
        name = this.displayName,
        code = iso2Code
    )

/**
 * Unlike the entity mapping, the id is copied with no default.
 */
fun LanguageResponse.LanguageModelResponse.toLanguageModel() = LanguageModel(
    id = id,
    name = displayName,
    code = iso2Code
)
