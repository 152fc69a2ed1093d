package com.obdavex.mva.profile.referral.data.api

import com.google.gson.annotations.SerializedName

data class ReferralAPIResponse(
    val data: ReferralAPIData?
) {
    data class ReferralAPIData(
        @SerializedName("user_referral")
        val userReferral: UserReferral?,
        @SerializedName("referral_rewards")
        val referralRewards: List<ReferralReward?>
    )

    data class UserReferral(
        @SerializedName("referral_link")
        val referralLink: String?
    )

    data class ReferralReward(
        val status: String?,
        val referee: Referee?,
        val units: String?,
        @SerializedName("inserted_at")
        val insertedAt: String?,
        @SerializedName("updated_at")
        val updatedAt: String?
    )

    data class Referee(
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?
    )
}
