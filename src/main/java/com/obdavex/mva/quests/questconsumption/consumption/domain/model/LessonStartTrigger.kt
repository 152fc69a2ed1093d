/*
 * Says what started a lesson. It is passed as triggerFrom to startLesson.
 */
package com.obdavex.mva.quests.questconsumption.consumption.domain.model

enum class LessonStartTrigger {
    MAIN_VIDEO,
    SECTION_VIDEO,
    SECTION_AUDIO
}
