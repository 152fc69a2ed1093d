/*
 * Holds a referral link plus, for each referee, a name, referral date, amount as text and one of
 * four statuses.
 */
package com.obdavex.mva.profile.referral.domain.model

data class ReferralProgramDetails(
  val referralLink: String,
  val referees: List<RefereeDetails>
) {
  data class RefereeDetails(
    val firstName: String,
    val lastName: String,
    val referralDate: String,
    val amount: String,
    val status: ReferralStatus
  )

  enum class ReferralStatus {
    ACCEPTED,
    PENDING,
    COMPLETED,
    INELIGIBLE
  }
}
