/*
 * Contract for language lookups filtered by a query string and for bulk saving of language
 * entities.
 */
package com.obdavex.mva.profile.languagesettings.data.datasource.local

import com.obdavex.mva.database.entities.profile.language.LanguageEntity

interface LanguageSearchLocalDataSource {

  suspend fun getAllLanguages(query: String): List<LanguageEntity>

  suspend fun addAllLanguages(languageItemDtoList: ArrayList<LanguageEntity>)
}
