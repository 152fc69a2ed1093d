/*
 * Serves language models from the local store. The full-list call first tries to refresh the store
 * from the remote source, while searches read only the store. Both return models sorted by name.
 */
package com.obdavex.mva.profile.languagesettings.data.repository

import com.obdavex.mva.profile.languagesettings.data.datasource.local.LanguageSearchLocalDataSource
import com.obdavex.mva.profile.languagesettings.data.datasource.remote.LanguageSearchRemoteDataSource
import com.obdavex.mva.profile.languagesettings.data.domain.mapper.toLanguageEntities
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel

class LanguageSearchRepositoryImpl(
    private val languageSearchLocalDataSource: LanguageSearchLocalDataSource,
    private val languageSearchRemoteDataSource: LanguageSearchRemoteDataSource
) : LanguageSearchRepository {
  override suspend fun getLanguages(): List<LanguageModel> {

    // Any failure in fetching, mapping or storing is swallowed, so the caller still gets whatever
    // the local store already holds.
    try {
      val languageListResponse = languageSearchRemoteDataSource.getAllLanguage()
      languageListResponse.toLanguageEntities()?.let {
        // Null entities, from entries without a country, are dropped before storing.
        languageSearchLocalDataSource.addAllLanguages(it.filterNotNull())
      }
    } catch (ex: Exception) {
      // do nothing
    }

    return getLanguagesFromDB("")
  }

  override suspend fun getLanguagesFromDB(
    search: String
  ): List<LanguageModel> {
    val entityList =
      languageSearchLocalDataSource.getAllLanguages(searchString = search)
    // sortedBy puts null names first, e.g. names ["French", null] come out as [null, "French"].
    return entityList.map {
      LanguageModel(
          it.id, it.name, it.code
      )
    }.sortedBy { it.name }
  }

}
