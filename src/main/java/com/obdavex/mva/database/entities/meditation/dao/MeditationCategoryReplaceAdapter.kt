/*
 * Binds a MeditationCategoryEntity to an INSERT OR REPLACE statement. Adding a category that
 * conflicts with a stored row therefore deletes that row and writes the new values.
 * MeditationCategoryDao_Impl uses it for addCategories.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity

class MeditationCategoryReplaceAdapter : EntityInsertAdapter<MeditationCategoryEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `MeditationCategoryEntity` (`pos`,`title`,`channelId`,`id`,`coverUrl`,`featured`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MeditationCategoryEntity) {
    statement.bindLong(1, entity.pos.toLong())
    statement.bindText(2, entity.title)
    statement.bindLong(3, entity.channelId)
    statement.bindLong(4, entity.id)
    // A null coverUrl is stored as SQL NULL at parameter 5.
    val _tmpCoverUrl: String? = entity.coverUrl
    if (_tmpCoverUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpCoverUrl)
    }
    // featured is stored as 1 or 0.
    statement.bindLong(6, if (entity.featured) 1L else 0L)
  }
}
