package com.obdavex.mva.quests.questconsumption.consumption.domain.model

/**
 * The quest a page enrollment answered with; only its name is carried.
 */
data class Quest(val name: String)
