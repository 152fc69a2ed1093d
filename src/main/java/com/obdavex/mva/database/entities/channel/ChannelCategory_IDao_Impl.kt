package com.obdavex.mva.database.entities.channel

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class ChannelCategory_IDao_Impl(
  __db: RoomDatabase,
) : ChannelCategory.IDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChannelCategory: EntityInsertAdapter<ChannelCategory>
  init {
    this.__db = __db
    this.__insertAdapterOfChannelCategory = object : EntityInsertAdapter<ChannelCategory>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ChannelCategory` (`roomId`,`id`,`name`,`ancestor_id`,`ancestor_name`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChannelCategory) {
        statement.bindLong(1, entity.roomId)
        statement.bindLong(2, entity.id.toLong())
        statement.bindText(3, entity.name)
        val _tmpAncestor_name: String? = entity.ancestor_name
        if (_tmpAncestor_name == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAncestor_name)
        }
        statement.bindLong(4, entity.ancestor_id.toLong())
      }
    }
  }

  public override fun getAllCategories(): List<ChannelCategory> {
    val _sql: String = "select * from ChannelCategory"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRoomId: Int = getColumnIndexOrThrow(_stmt, "roomId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAncestorId: Int = getColumnIndexOrThrow(_stmt, "ancestor_id")
        val _columnIndexOfAncestorName: Int = getColumnIndexOrThrow(_stmt, "ancestor_name")
        val _result: MutableList<ChannelCategory> = mutableListOf()
        while (_stmt.step()) {
          val _tmpAncestorName: String?
          if (_stmt.isNull(_columnIndexOfAncestorName)) {
            _tmpAncestorName = null
          } else {
            _tmpAncestorName = _stmt.getText(_columnIndexOfAncestorName)
          }
          _result.add(ChannelCategory(_stmt.getLong(_columnIndexOfRoomId), _stmt.getLong(_columnIndexOfId).toInt(),
              _stmt.getText(_columnIndexOfName), _stmt.getLong(_columnIndexOfAncestorId).toInt(), _tmpAncestorName))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun addItem(item: ChannelCategory): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfChannelCategory.insertAndReturnId(_connection, item)
    _result
  }

  public override fun addItems(items: List<ChannelCategory>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfChannelCategory.insert(_connection, items)
  }

  public override fun deletedItem(id: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from ChannelCategory where id = ?")
    try {
      _stmt.bindLong(1, id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from ChannelCategory")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun clearAndAddCategories(categories: List<ChannelCategory>): Unit = performBlocking(__db, false, true) { _ ->
    super.clearAndAddCategories(categories)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
