package com.obdavex.mva.masterclass.domain.model

/**
 * Attendee status values with their string form.
 */
enum class AttendeeStatus(val value: String) {
    /**
     * Each constant's value is its lowercase string form, distinct from its name.
     */
    SHOWED_UP("showed_up"),
    SAW_DROPDOWN("saw_dropdown")
}
