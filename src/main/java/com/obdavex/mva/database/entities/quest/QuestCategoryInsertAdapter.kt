/*
 * Writes QuestCategoryEntity rows into questCategory. The base adapter prepares createQuery's SQL
 * and calls bind for each entity.
 */
package com.obdavex.mva.database.entities.quest

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class QuestCategoryInsertAdapter : EntityInsertAdapter<QuestCategoryEntity>() {
  /**
   * OR REPLACE overwrites an existing row with the same key instead of failing.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `questCategory` (`id`,`name`,`order`,`type`,`language`,`coverUrl`) VALUES (?,?,?,?,?,?)"

  /**
   * Placeholders are numbered from 1, following the column order in the INSERT.
   */
  public override fun bind(statement: SQLiteStatement, entity: QuestCategoryEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindLong(3, entity.order.toLong())
    statement.bindText(4, entity.type)
    statement.bindText(5, entity.language)
    statement.bindText(6, entity.coverUrl)
  }
}
