/*
 * Maps one row of eve_threads, keyed by threadId, with title defaulting to empty.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "eve_threads")
data class EveThreadEntity(
    @PrimaryKey val threadId: String,
    val title: String = "",
    val updatedAt: Long
)
