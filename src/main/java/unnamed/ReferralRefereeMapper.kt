package unnamed

import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun toRefereeUiModel(refereeDetails: ReferralProgramDetails.RefereeDetails): RefereeUiModel{
    return RefereeUiModel(
        refereeDetails.firstName,
        refereeDetails.lastName,
        // ISO date-time shown as "d MMM yyyy", empty when it cannot be parsed
        try {
            // LocalDateTime.parse accepts only ISO local date-time text with no offset or zone.
            // Locale.ENGLISH keeps English month abbreviations whatever the device locale is.
            DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
                .format(LocalDateTime.parse(refereeDetails.referralDate))
        } catch (e: Exception) {
            ""
        },
        refereeDetails.amount.toInt()
    )
}
