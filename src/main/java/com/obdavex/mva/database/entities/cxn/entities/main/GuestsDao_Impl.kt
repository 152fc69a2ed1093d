package com.obdavex.mva.database.entities.cxn.entities.main

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class GuestsDao_Impl(
  __db: RoomDatabase,
) : GuestsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfGuestEntity: EntityInsertAdapter<GuestEntity>

  private val __updateAdapterOfGuestEntity: EntityDeleteOrUpdateAdapter<GuestEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfGuestEntity = object : EntityInsertAdapter<GuestEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `guests` (`id`,`auth0Id`,`firstName`,`lastName`,`avatar`,`isHost`,`primaryStatus`,`profession`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GuestEntity) {
        bindGuest(statement, entity)
      }
    }
    this.__updateAdapterOfGuestEntity = object : EntityDeleteOrUpdateAdapter<GuestEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `guests` SET `id` = ?,`auth0Id` = ?,`firstName` = ?,`lastName` = ?,`avatar` = ?,`isHost` = ?,`primaryStatus` = ?,`profession` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GuestEntity) {
        bindGuest(statement, entity)
        statement.bindText(9, entity.id)
      }
    }
  }

  public override fun insert(obj: GuestEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfGuestEntity.insertAndReturnId(_connection, obj)
    _result
  }

  public override fun insert(obj: List<GuestEntity>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfGuestEntity.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override fun update(obj: GuestEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfGuestEntity.handle(_connection, obj)
  }

  public override fun update(obj: List<GuestEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfGuestEntity.handleMultiple(_connection, obj)
  }

  public override fun insertOrUpdate(obj: GuestEntity): Unit = performBlocking(__db, false, true) { _ ->
    super.insertOrUpdate(obj)
  }

  public override fun insertOrUpdate(objList: List<GuestEntity>): Unit = performBlocking(__db, false, true) { _ ->
    super.insertOrUpdate(objList)
  }

  private fun bindGuest(statement: SQLiteStatement, entity: GuestEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.auth0Id)
    bindNullableText(statement, 3, entity.firstName)
    bindNullableText(statement, 4, entity.lastName)
    bindNullableText(statement, 5, entity.avatar)
    val _tmp: Int = if (entity.isHost) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    bindNullableText(statement, 7, entity.primaryStatus)
    bindNullableText(statement, 8, entity.profession)
  }

  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
