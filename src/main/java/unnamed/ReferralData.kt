/*
 * Holds referral screen data: the tabs, the referral link, the credit total and the pending and
 * completed referees.
 */
package unnamed

import java.util.ArrayList

data class ReferralData(
    val tabs: List<ReferralTab>,
    val referralLink: String,
    val totalCredits: Int,
    val pendingReferees: List<RefereeUiModel>,
    val completedReferees: List<RefereeUiModel>
) {
    /**
     * Fixes the tabs to REFERRED then REWARDED, and takes totalCredits before referralLink, unlike
     * the primary constructor.
     */
    constructor(
        totalCredits: Int,
        referralLink: String,
        pendingReferees: List<RefereeUiModel>,
        completedReferees: List<RefereeUiModel>
    ) : this(
        listOf(ReferralTab.REFERRED, ReferralTab.REWARDED),
        referralLink,
        totalCredits,
        pendingReferees,
        completedReferees
    )
}
