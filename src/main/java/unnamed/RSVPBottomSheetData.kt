package unnamed

import com.obdavex.mva.core.models.RsvpModel

/**
 * Immutable bundle of an item's id, title, image, date and time strings plus its RsvpModel.
 */
data class RSVPBottomSheetData(
    val id: String,
    val title: String,
    val image: String,
    val date: String,
    val time: String,
    val rsvpModel: RsvpModel
)
