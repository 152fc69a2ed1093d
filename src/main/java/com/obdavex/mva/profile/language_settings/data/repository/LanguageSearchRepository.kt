/*
 * Contract for loading languages: a remote refresh into storage, and a text-filtered local query.
 */
package com.obdavex.mva.profile.language_settings.data.repository

import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel

interface LanguageSearchRepository {

    suspend fun getLanguages(): List<LanguageModel>

    suspend fun getLanguagesFromDB(searchText: String): List<LanguageModel>
}
