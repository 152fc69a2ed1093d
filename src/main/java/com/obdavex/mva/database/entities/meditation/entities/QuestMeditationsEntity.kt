/*
 * Room entity for a quest, one row per integer id, holding an ordered list of nested resource
 * records.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import com.obdavex.mva.database.entities.author.Author

@Entity(primaryKeys = ["id"])
data class QuestMeditationsEntity(
  val id: Int,
  val pos: Int,
  val name: String,
  val coverUrl: String,
  val description: String,
  val wordmarkUrl: String?,
  val resources: List<Resource>
) {

  /**
   * Plain nested record, not a table of its own; instances live inside the quest's resources
   * column.
   */
  data class Resource(
    val id: Long,
    val title: String,
    val author: Author,
    val coverUrl: String,
    val subtype: String?,
    val totalDuration: Double,
    val typename: String
  )
}
