/*
 * Enrollment outcomes. The mapper looks these up by name, so each name must match the source
 * status.
 */
package com.obdavex.mva.quests.questconsumption.consumption.domain.model

enum class QuestEnrollmentStatus {
    NEW_ENROLLMENT,
    ALREADY_ENROLLED,
    PREVIEW_PAGE,
    DRY_RUN
}
