package com.obdavex.mva.quests.questconsumption.consumption.domain.model

/**
 * result and quest are null when the source response omits them.
 */
data class AutoEnrollResponse(
    val successful: Boolean,
    val result: EnrollResult?,
    val quest: Quest?
)
