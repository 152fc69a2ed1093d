/*
 * Defines one row of eve_responses, tying each response to its thread through threadId so that
 * deleting the thread in eve_threads cascades to its responses.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(
    tableName = "eve_responses",
    foreignKeys = [
        ForeignKey(
            entity = EveThreadEntity::class,
            parentColumns = ["threadId"],
            childColumns = ["threadId"],
            onDelete = ForeignKey.CASCADE
        )
    ]

)
@TypeConverters(EveDataConverter::class)
data class EveResponseEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val threadId: String,
    val prompt: String,
    val message: String,
    val footnote: String?,
    val rankOrder: Int,
    val responseType: String,
    val feedbackType: String,
    val suggestedPrompts: List<String>,
    val recommendations: List<EveRecommendationEntity>,
    val urls: List<EveUrlEntity>,
    val timestamp: Long = System.currentTimeMillis()
)
