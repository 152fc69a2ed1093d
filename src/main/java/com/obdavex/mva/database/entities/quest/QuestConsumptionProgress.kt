/*
 * A Room table row recording one progress entry for a task or page of a quest; an id of 0 lets the
 * database assign the key.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "QuestConsumptionProgress")
class QuestConsumptionProgress(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val questId: Int = 0,
    val pageId: Long = 0,
    val taskId: Int = 0,
    val type: QuestProgressType,
    val completedAt: String = ""
)
