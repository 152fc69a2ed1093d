/*
 * Serves language queries and bulk saves from a nullable DAO, passing the DAO or its result to
 * throwExceptionIfNull first.
 */
package com.obdavex.mva.profile.languagesettings.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.database.entities.profile.language.LanguageEntity

class LanguageSearchLocalDataSourceImpl(
  private val languageDao: LanguageDao?
) : LanguageSearchLocalDataSource {

  override suspend fun getAllLanguages(query: String): List<LanguageEntity> {
    // A null DAO makes the safe call yield null for throwExceptionIfNull.
    return throwExceptionIfNull(languageDao?.getAllLanguages(query))
  }

  // Replaces the stored languages with the given list
  override suspend fun addAllLanguages(languageItemDtoList: ArrayList<LanguageEntity>) {
    throwExceptionIfNull(languageDao)?.let { languageDao ->
      languageDao.clear()
      // The clear still runs for an empty list; only the insert is skipped.
      if (languageItemDtoList.isNotEmpty()) {
        languageDao.addLanguages(languageItemDtoList)
      }
    }
  }
}
