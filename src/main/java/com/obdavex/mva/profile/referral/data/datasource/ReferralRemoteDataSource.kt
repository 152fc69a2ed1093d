/*
 * Declares the remote source for referral data: reward details wrapped in ApiResult, and a plain
 * visibility flag.
 */
package com.obdavex.mva.profile.referral.data.datasource

import com.obdavex.mva.core.error.ApiResult
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse

interface ReferralRemoteDataSource {
  suspend fun fetchReferralDetails(): ApiResult<ReferralAPIResponse.ReferralAPIData>

  suspend fun showReferralProgram(): Boolean
}
