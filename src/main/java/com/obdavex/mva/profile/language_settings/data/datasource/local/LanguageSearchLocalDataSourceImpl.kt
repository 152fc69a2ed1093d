/*
 * Implements local language storage on a nullable LanguageDao, passing each DAO result through
 * throwExceptionIfNull, which receives null whenever languageDao is null.
 */
package com.obdavex.mva.profile.language_settings.data.datasource.local

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.database.entities.profile.language.LanguageEntity

class LanguageSearchLocalDataSourceImpl(
    private val languageDao: LanguageDao?
) : LanguageSearchLocalDataSource {

    override suspend fun addAllLanguages(listOfLanguages: List<LanguageEntity>) {
        // clear() runs before any insert, so the stored rows are replaced rather than appended; an
        // empty list leaves the table cleared and skips addLanguages.
        throwExceptionIfNull(languageDao?.apply {
            clear()
            if (listOfLanguages.isNotEmpty()) {
                addLanguages(listOfLanguages = listOfLanguages)
            }
        })
    }

    /**
     * searchText is passed unchanged to the DAO query.
     */
    override suspend fun getAllLanguages(searchText: String): List<LanguageEntity> =
        throwExceptionIfNull(languageDao?.getAllLanguages(searchText = searchText))
}
