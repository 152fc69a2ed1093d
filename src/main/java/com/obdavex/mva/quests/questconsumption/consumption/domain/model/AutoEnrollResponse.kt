package com.obdavex.mva.quests.questconsumption.consumption.domain.model

/**
 * result and quest are null when the source response omits them.
 */
data class AutoEnrollResponse(
    val successful: Boolean,
    val result: EnrollResult?,
    val quest: Quest?
) {
    /** Whether the user is enrolled once the page opened. */
    val isEnrolled: Boolean get() = successful

    /** Why the enrolment could not be made, if it failed. */
    var error: String? = null
}
