/*
 * Calls the referral service and turns its replies into values the repository can use. Failures
 * while fetching details become ApiResult.Error, while the visibility call has no catch and falls
 * back to false when the response or its body is null.
 */
package com.obdavex.mva.profile.referral.data.datasource

import com.obdavex.mva.core.error.ApiResult
import com.obdavex.mva.core.error.handleApiResponse
import com.obdavex.mva.core.error.toApiError
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse
import java.util.concurrent.CancellationException
import unnamed.ReferralAndBillingApi

class ReferralRemoteDataSourceImpl(
  private val service: ReferralAndBillingApi
) : ReferralRemoteDataSource {

  override suspend fun fetchReferralDetails(): ApiResult<ReferralAPIResponse.ReferralAPIData> {
    return try {
      val response = service.getReferralRewards()
      handleApiResponse(response) {
        it?.data.throwExceptionIfNull()
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown before the general catch so that a cancelled coroutine stays
      // cancelled instead of becoming an error result.
      throw e
    } catch (e: Exception) {
      ApiResult.Error(e.toApiError())
    }
  }

  override suspend fun showReferralProgram(): Boolean {
    val response = service.getReferralPageVisibility()
    return response?.body()?.throwExceptionIfNull() ?: false
  }
}
