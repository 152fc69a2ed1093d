/*
 * Declares the contract for fetching the whole language list from a remote source.
 */
package com.obdavex.mva.profile.languagesettings.data.datasource.remote

import unnamed.LanguageListResponse

interface LanguageSearchRemoteDataSource {
  suspend fun getAllLanguage(): LanguageListResponse
}
