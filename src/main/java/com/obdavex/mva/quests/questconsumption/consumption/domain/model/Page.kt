/*
 * Domain view of a page: its id plus flags for preview and locked.
 */
package com.obdavex.mva.quests.questconsumption.consumption.domain.model

data class Page(
    val id: String,
    val preview: Boolean,
    val locked: Boolean
)
