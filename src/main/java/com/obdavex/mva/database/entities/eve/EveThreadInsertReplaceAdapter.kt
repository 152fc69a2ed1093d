/*
 * Inserts threads with INSERT OR REPLACE. A row with the same threadId is deleted and the new
 * values are inserted in its place. The bind order follows the column list: threadId, title,
 * updatedAt.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class EveThreadInsertReplaceAdapter : EntityInsertAdapter<EveThreadEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `eve_threads` (`threadId`,`title`,`updatedAt`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: EveThreadEntity) {
    statement.bindText(1, entity.threadId)
    statement.bindText(2, entity.title)
    statement.bindLong(3, entity.updatedAt)
  }
}
