/*
 * Inserts threads with INSERT OR IGNORE. A row whose threadId already exists is left unchanged and
 * no error is raised. The bind order follows the column list: threadId, title, updatedAt.
 */
package com.obdavex.mva.database.entities.eve

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class EveThreadInsertIgnoreAdapter : EntityInsertAdapter<EveThreadEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `eve_threads` (`threadId`,`title`,`updatedAt`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: EveThreadEntity) {
    statement.bindText(1, entity.threadId)
    statement.bindText(2, entity.title)
    statement.bindLong(3, entity.updatedAt)
  }
}
