package unnamed

import java.util.ArrayList

data class ReferralData(
    val tabs: List<ReferralTab>,
    val referralLink: String,
    val totalCredits: Int,
    val pendingReferees: ArrayList<Int>,
    val completedReferees: ArrayList<Int>
) {
    /**
     * Argument order differs from the primary constructor; tabs is always REFERRED then REWARDED.
     */
    constructor(
        totalCredits: Int,
        referralLink: String,
        pendingReferees: ArrayList<Int>,
        completedReferees: ArrayList<Int>
    ) : this(
        listOf(ReferralTab.REFERRED, ReferralTab.REWARDED),
        referralLink,
        totalCredits,
        pendingReferees,
        completedReferees
    )
}
