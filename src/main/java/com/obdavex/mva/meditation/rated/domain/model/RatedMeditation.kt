/*
 * Holds one entry of a rated meditation list, tagged with the list Type it belongs to.
 */
package com.obdavex.mva.meditation.rated.domain.model

import com.obdavex.mva.database.entities.author.Author

data class RatedMeditation(
  val id: Long,
  val type: Type,
  val title: String,
  val rating: Float?,
  val author: Author,
  val isSound: Boolean,
  val coverUrl: String?,
  val isLocked: Boolean,
  val totalDuration: Float,
  val subtype: String?
) {
  /**
   * Each kind of rated list has an API string in apiName.
   */
  enum class Type {
    TOP_RATED, POPULAR, FREE,
  }
}
