/*
 * Holds one bookmarked item (a lesson, quest or meditation) with optional detail for each kind and
 * an availability state. The availabilityMessage getter maps that state to a string resource for
 * display.
 */
package com.obdavex.mva.data.favourites.domain.model

import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.isSoundMeditation

data class Favourite(
    val id: String,
    val type: Type,
    val gid: String,
    private val pos: Int,
    val title: String,
    val coverUrl: String,
    val isLocked: Boolean,
    val quest: Quest?,
    val authors: List<String>,
    val channel: Channel? = null,
    val resource: Resource?,
    val availability: Availability,
    val lesson: Lesson?,
) : FavouriteModel() {

    /**
     * Resource id of the status text to show. AVAILABLE falls to the else branch and yields null,
     * meaning no message is shown.
     */
    val availabilityMessage: Int?
            get() = when (availability) {
                Availability.LOCKED -> R.string.bookmark_status_locked
                Availability.UNAVAILABLE -> R.string.msg_media_unavailable
                Availability.UNENROLLED -> R.string.bookmark_status_unenrolled
                else -> null
            }

    enum class Type {
        LESSON,
        QUEST,
        MEDITATION,
    }

    data class Channel(
        val id: Long
    )

    data class Lesson(val duration: Double?)

    data class Quest(val id: Long, val name: String)

    data class Resource(
        val id: Long,
        private val subtype: String,
        val totalDuration: Float
    ) {
        /**
         * Worked out on each read from the private subtype, which callers cannot read directly.
         */
        val isSoundMeditation: Boolean
                get() = subtype.isSoundMeditation()
    }

    enum class Availability {
        AVAILABLE,
        LOCKED,
        UNENROLLED,
        UNAVAILABLE
    }
}
