/*
 * Converts login-module SpokenLanguage items into LanguageModel, keeping null list entries as
 * null.
 */
package com.obdavex.mva.profile.language_settings.data.domain.mapper

import com.obdavex.loginmodule.model.SpokenLanguage
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel

fun List<SpokenLanguage?>.mapToLanguageList() =
    map { it?.mapToLanguageModel() }

fun SpokenLanguage.mapToLanguageModel() = LanguageModel(
    id = id,
    name = displayName,
    code = iso2Code
)

/**
 * Null models and null ids both become 0.
 */
fun List<LanguageModel?>.toIdList(): List<Int> = map { it?.id ?: 0 }.toList()
