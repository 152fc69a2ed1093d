/*
 * Declares the two suspend queries callers use to get language models: an unfiltered list and a
 * lookup by search string.
 */
package com.obdavex.mva.profile.languagesettings.data.repository

import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel

interface LanguageSearchRepository {
  suspend fun getLanguages(): List<LanguageModel>

  suspend fun getLanguagesFromDB(
    search: String
  ): List<LanguageModel>
}
