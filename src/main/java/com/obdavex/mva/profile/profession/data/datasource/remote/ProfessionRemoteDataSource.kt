/*
 * Declares a suspending fetch of job titles that match a query string.
 */
package com.obdavex.mva.profile.profession.data.datasource.remote

import unnamed.JobTitlesResponse

interface ProfessionRemoteDataSource {
    suspend fun getProfessions(query: String): JobTitlesResponse
}
