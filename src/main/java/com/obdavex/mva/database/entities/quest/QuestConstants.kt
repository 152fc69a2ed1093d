/*
 * Compile-time string constants for quest code: three uppercase values and three lowercase ones,
 * inlined wherever they are used.
 */
package com.obdavex.mva.database.entities.quest

object QuestConstants {

  const val ACCELERATOR = "ACCELERATOR"

  const val MASTERY = "MASTERY"

  const val CERTIFICATIONS = "CERTIFICATIONS"

  const val QUEST_TYPE_WEEKLY = "weekly"

  const val DAY_TYPE = "day"

  const val LESSON_TYPE = "lesson"
}
