package com.obdavex.mva.profile.referral

import com.obdavex.mva.core.error.ApiError
import com.obdavex.mva.core.error.ApiResult
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse.ReferralAPIData
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse.Referee
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse.ReferralReward
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse.UserReferral
import com.obdavex.mva.profile.referral.data.datasource.ReferralRemoteDataSource
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepositoryImpl
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails.RefereeDetails
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails.ReferralStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// Referral program: the member's link and referees, each with the status the server gives (anything
// else is ineligible), dated by completion once completed and by invitation before; a failed fetch
// comes back as that error.
class ReferralProgramRepositoryTest {

  private var answer: ApiResult<ReferralAPIData> = ApiResult.Success(ReferralAPIData(
    UserReferral("https://refer.example/omar"),
    listOf(
      ReferralReward("completed", Referee("Ada", "Stone"), "50", "2026-01-02", "2026-02-03"),
      null,
      ReferralReward("pending", Referee("Nora", null), null, "2026-01-05", "2026-01-06"),
      ReferralReward("Accepted", null, "20", null, null),
    )
  ))

  private val repository = ReferralProgramRepositoryImpl(object : ReferralRemoteDataSource {
    override suspend fun fetchReferralDetails() = answer
    override suspend fun showReferralProgram() = true
  })

  @Test
  fun listsRefereesWithTheirStatusAndPassesErrorsOn() = runBlocking {
    val details = (repository.fetchReferralDetails() as ApiResult.Success).data
    assertEquals("https://refer.example/omar", details.referralLink)
    assertEquals(listOf(
      RefereeDetails("Ada", "Stone", "2026-02-03", "50", ReferralStatus.COMPLETED),
      RefereeDetails("Nora", "", "2026-01-05", "100", ReferralStatus.PENDING),
      RefereeDetails("", "", "", "20", ReferralStatus.INELIGIBLE),
    ), details.referees)

    val failure = ApiResult.Error(ApiError(503, "unavailable"))
    answer = failure
    assertEquals(failure, repository.fetchReferralDetails())
  }
}
