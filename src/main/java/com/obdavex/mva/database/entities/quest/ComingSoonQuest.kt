/*
 * Room entity describing a quest announced but not yet available, stored with its category, cover,
 * author, language and display index.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.Entity
import com.obdavex.mva.database.entities.Category
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.author.Author

@Entity(primaryKeys = ["id"])
data class ComingSoonQuest(
  val id: Int = 0,
  var category: Category?,
  val coverAsset: ImageAsset?,
  val description: String,
  val name: String,
  val author: Author?,
  val language: String,
  val index: Int = 0
)
