/*
 * Two constants, TASK and MARK_AS_COMPLETE, naming kinds of quest progress.
 */
package com.obdavex.mva.database.entities.quest

enum class QuestProgressType {
    TASK,
    MARK_AS_COMPLETE
}
