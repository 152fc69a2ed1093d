/*
 * The two kinds of lesson tab, used as the type of a LessonTab.
 */
package com.obdavex.mva.quests.questconsumption.consumption.domain.model

enum class LessonTabType {
    LESSON,
    DISCUSSION
}
