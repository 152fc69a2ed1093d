package unnamed

import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails

/**
 * Both kinds order referees by referralDate, newest first; the dates are ISO text, so comparing
 * the strings compares the dates.
 */
class RefereeSortComparator(private val kind: Int) : Comparator<ReferralProgramDetails.RefereeDetails> {
    override fun compare(
        first: ReferralProgramDetails.RefereeDetails,
        second: ReferralProgramDetails.RefereeDetails,
    ): Int = second.referralDate.compareTo(first.referralDate)
}
