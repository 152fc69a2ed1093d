/*
 * Maps the referral API payload to the domain model, filling missing text with empty strings and
 * dropping null reward entries. Each entry's status string sets its status and picks which
 * timestamp is shown.
 */
package com.obdavex.mva.profile.referral.data.mapper

import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails.ReferralStatus.ACCEPTED
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails.ReferralStatus.COMPLETED
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails.ReferralStatus.INELIGIBLE
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails.ReferralStatus.PENDING

fun ReferralAPIResponse.ReferralAPIData.toReferralProgramDetails(): ReferralProgramDetails {
  return ReferralProgramDetails(
    referralLink = this.userReferral?.referralLink ?: "",
    referees = this.referralRewards.mapNotNull {
      it?.run {
        // Only the exact lowercase strings match; any other value, including null or "Pending",
        // becomes INELIGIBLE.
        val status = when (this.status) {
          "pending" -> PENDING
          "accepted" -> ACCEPTED
          "completed" -> COMPLETED
          else -> INELIGIBLE
        }

        ReferralProgramDetails.RefereeDetails(
          firstName = this.referee?.firstName ?: "",
          lastName = this.referee?.lastName ?: "",
          referralDate = if (status == COMPLETED) this.updatedAt ?: "" else this.insertedAt ?: "",
          amount = this.units ?: "100",
          status = status
        )
      }
    }
  )
}
