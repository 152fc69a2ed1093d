/*
 * Holds one recent meditation's display fields: author, cover, duration, lock and sound flags, and
 * subtype.
 */
package com.obdavex.mva.meditation.tabs.all.domain.model

import com.obdavex.mva.database.entities.author.Author

data class RecentMeditation(
  val id: Long,
  val title: String,
  val author: Author,
  val isSound: Boolean,
  val coverUrl: String?,
  val totalDuration: Float,
  val isLocked: Boolean,
  val subtype: String?,
)
