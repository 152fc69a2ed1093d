/*
 * Declares the repository contract for referral details in domain form and for the program
 * visibility flag.
 */
package com.obdavex.mva.profile.referral.data.repository

import com.obdavex.mva.core.error.ApiResult
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails

interface ReferralProgramRepository {
  suspend fun fetchReferralDetails(): ApiResult<ReferralProgramDetails>

  suspend fun showReferralProgram(): Boolean
}
