/*
 * Pairs an enrollment status with the page it concerns, which may be null.
 */
package com.obdavex.mva.quests.questconsumption.consumption.domain.model

data class EnrollResult(
    val status: QuestEnrollmentStatus,
    val page: Page?
)
