/*
 * Extracts the RSVP model from an offline or online chat state according to its subtype. It
 * returns null for upcoming subtypes and for any other state.
 */
package unnamed

import com.obdavex.mva.core.models.RsvpModel

fun ChatUtils2.toRsvpModel(): RsvpModel? {
    return when (this) {
        is OfflineState -> {
            // Both states map the same way: premium reads rsvpModel and user-created reads rsvp.
            when (val subType = this.subType) {
                is PremiumStatus -> subType.rsvpModel
                is UpcomingStatus -> null
                is CreatedByUser -> subType.rsvp
            }
        }
        is OnlineStatus -> {
            when (val subType = this.subType) {
                is PremiumStatus -> subType.rsvpModel
                is UpcomingStatus -> null
                is CreatedByUser -> subType.rsvp
            }
        }
        else -> null
    }
}
