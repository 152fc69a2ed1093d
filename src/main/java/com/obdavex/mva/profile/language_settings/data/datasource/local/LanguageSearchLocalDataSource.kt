/*
 * Declares local language storage: replacing the whole stored list, and reading it back for a
 * search text.
 */
package com.obdavex.mva.profile.language_settings.data.datasource.local

import com.obdavex.mva.database.entities.profile.language.LanguageEntity

interface LanguageSearchLocalDataSource {
    suspend fun addAllLanguages(listOfLanguages: List<LanguageEntity>)
    suspend fun getAllLanguages(searchText: String): List<LanguageEntity>
}
