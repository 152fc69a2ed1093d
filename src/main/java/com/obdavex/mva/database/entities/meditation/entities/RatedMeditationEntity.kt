/*
 * Room entity for rated meditation listings; the composite key lets one id appear once per page
 * and list type.
 */
package com.obdavex.mva.database.entities.meditation.entities

import androidx.room.Entity
import com.obdavex.mva.database.entities.author.Author

@Entity(primaryKeys = ["id", "page", "type"])
data class RatedMeditationEntity(
  val id: Long,
  val pos: Int,
  val type: Type,
  val page: Page,
  val lang: String,
  val title: String,
  val rating: Float?,
  val author: Author,
  val subtype: String?,
  val typename: String,
  val coverUrl: String?,
  val totalDuration: Double,
) {

  enum class Page {
    ALL, MEDITATION, SOUND
  }

  /**
   * Ranking list the row belongs to; together with page and id it forms the key.
   */
  enum class Type {
    TOP_RATED, POPULAR, FREE
  }
}
