/*
 * Immutable input pairing a section id with a LessonStartTrigger, and equality compares both
 * fields.
 */
package unnamed

import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger

data class LessonStartedInput(
    val sectionId: String,
    val trigger: LessonStartTrigger,
)
