/*
 * Implements the repository by refreshing local storage from the remote source, then reading back
 * through the local query; search calls touch only local storage.
 */
package com.obdavex.mva.profile.language_settings.data.repository

import com.obdavex.mva.profile.language_settings.data.datasource.local.LanguageSearchLocalDataSource
import com.obdavex.mva.profile.language_settings.data.datasource.remote.LanguageSearchRemoteDataSource
import com.obdavex.mva.profile.language_settings.data.domain.mapper.mapToLanguageModelList
import com.obdavex.mva.profile.language_settings.data.domain.mapper.mapToLanguageEntityList
import com.obdavex.mva.profile.language_settings.data.domain.model.LanguageModel

class LanguageSearchRepositoryImpl(
    private val languageSearchLocalDataSource: LanguageSearchLocalDataSource,
    private val languageSearchRemoteDataSource: LanguageSearchRemoteDataSource
): LanguageSearchRepository {

    /**
     * Network fetch, entity mapping and local write happen in order before the read, so a failure
     * in any of them propagates and no list is returned.
     */
    override suspend fun getLanguages(): List<LanguageModel> {
        languageSearchLocalDataSource.addAllLanguages(
            languageSearchRemoteDataSource.getAllLanguage()
                .mapToLanguageEntityList()
        )

        return getLanguagesFromDB("")
    }

    override suspend fun getLanguagesFromDB(searchText: String) = languageSearchLocalDataSource
        .getAllLanguages(searchText)
        .mapToLanguageModelList()
}
