/*
 * Contract for loading user profile details, either as a one-shot Result or as a Flow that reports
 * loading before the outcome.
 */
package com.obdavex.mva.profile.getprofile.data.repository

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.Flow

interface GetProfileRepository {
     suspend fun fetchProfileInfo() : Result<MVUserProfileDetails>
     fun getProfileInfo() : Flow<MVResult<MVUserProfileDetails>>
}
