/*
 * Sits between the remote source and callers, mapping successful details into the domain model and
 * passing visibility through unchanged.
 */
package com.obdavex.mva.profile.referral.data.repository

import com.obdavex.mva.core.error.ApiResult
import com.obdavex.mva.profile.referral.data.datasource.ReferralRemoteDataSource
import com.obdavex.mva.profile.referral.data.mapper.toReferralProgramDetails
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails

class ReferralProgramRepositoryImpl(
  private val remoteDataSource: ReferralRemoteDataSource
) : ReferralProgramRepository {

  /**
   * Error results are returned as the same object; only Success data goes through
   * toReferralProgramDetails.
   */
  override suspend fun fetchReferralDetails(): ApiResult<ReferralProgramDetails> =
    when (val result = remoteDataSource.fetchReferralDetails()) {
      is ApiResult.Success -> ApiResult.Success(result.data.toReferralProgramDetails())
      is ApiResult.Error -> result
    }

  /**
   * Nothing here catches exceptions from the visibility call, so they reach the caller.
   */
  override suspend fun showReferralProgram(): Boolean = remoteDataSource.showReferralProgram()
}
