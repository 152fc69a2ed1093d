/*
 * A lesson tab with an Int name and a type. The empty companion allows extensions on it.
 */
package com.obdavex.mva.quests.questconsumption.consumption.domain.model

data class LessonTab(
    val name: Int,
    val type: LessonTabType
) {
    companion object
}
