package com.obdavex.mva.profile.referral.data.api

import unnamed.i1i

data class ReferralAPIResponse(
    val data: ReferralAPIData?
) {
    data class ReferralAPIData(
        @i1i("user_referral")
        val userReferral: UserReferral?,
        @i1i("referral_rewards")
        val referralRewards: List<ReferralReward?>
    )

    data class UserReferral(
        @i1i("referral_link")
        val referralLink: String?
    )

    data class ReferralReward(
        val status: String?,
        val referee: Referee?,
        val units: String?,
        @i1i("inserted_at")
        val insertedAt: String?,
        @i1i("updated_at")
        val updatedAt: String?
    )

    data class Referee(
        @i1i("first_name")
        val firstName: String?,
        @i1i("last_name")
        val lastName: String?
    )
}
