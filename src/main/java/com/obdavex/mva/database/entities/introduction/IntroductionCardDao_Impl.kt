/*
 * Implements IntroductionCardDao by running SQL statements directly on a Room connection. Writes
 * go through one insert adapter whose bind method maps an IntroductionCard's ten fields to
 * statement parameters, and the two reads map result columns back into the same ten-argument
 * constructor. Writes run read-write inside a transaction, and reads run read-only without one.
 * Both choices are made through the flags passed to performBlocking or performSuspending. The
 * spokenLanguages and currentCity fields pass through the shared IntroductionDataConverter as text
 * in both directions, while every other field is stored as plain text.
 */
package com.obdavex.mva.database.entities.introduction

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.City
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.SpokenLanguage
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class IntroductionCardDao_Impl(
  __db: RoomDatabase,
) : IntroductionCardDao {
  /**
   * The database whose connections every method borrows; it is set once in init from the
   * constructor parameter.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by addItem and addListItems; it holds the INSERT OR REPLACE text
   * and the binding of one entity to it.
   */
  private val __insertAdapterOfIntroductionCard: EntityInsertAdapter<IntroductionCard>

  /**
   * One instance serves both writing (bind) and reading (getAllItems, getItemById), so JSON
   * written for a field is read back by the matching method of the same class.
   */
  private val introductionDataConverter: IntroductionDataConverter = IntroductionDataConverter()

  init {
    this.__db = __db
    __insertAdapterOfIntroductionCard =
        object : EntityInsertAdapter<IntroductionCard>() {
          // OR REPLACE means that when a row conflicts on a unique or primary key, SQLite deletes
          // it and inserts the new row. Since rowid is not bound here, the new row gets a fresh
          // rowid, so a replaced card moves to the newest end of getAllItems' order.
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `IntroductionCard` (`auth0UserId`,`avatar`,`firstName`,`lastName`,`id`,`primaryStatus`,`profession`,`spokenLanguages`,`currentCity`,`model`) VALUES (?,?,?,?,?,?,?,?,?,?)"

          // Parameter indexes 1 to 10 follow the column list in createQuery exactly, so adding or
          // reordering a column means changing both. auth0UserId (1) and id (5) are bound without
          // a null check because the entity declares them non-null; every nullable field binds SQL
          // NULL when it is null.
          protected override fun bind(statement: SQLiteStatement, entity: IntroductionCard) {
            statement.bindText(1, entity.auth0UserId)
            val _tmpAvatar: String? = entity.avatar
            if (_tmpAvatar == null) {
              statement.bindNull(2)
            } else {
              statement.bindText(2, _tmpAvatar)
            }
            val _tmpFirstName: String? = entity.firstName
            if (_tmpFirstName == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, _tmpFirstName)
            }
            val _tmpLastName: String? = entity.lastName
            if (_tmpLastName == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmpLastName)
            }
            statement.bindText(5, entity.id)
            val _tmpPrimaryStatus: String? = entity.primaryStatus
            if (_tmpPrimaryStatus == null) {
              statement.bindNull(6)
            } else {
              statement.bindText(6, _tmpPrimaryStatus)
            }
            val _tmpProfession: String? = entity.profession
            if (_tmpProfession == null) {
              statement.bindNull(7)
            } else {
              statement.bindText(7, _tmpProfession)
            }
            // The converter serializes the list to JSON text, and a null list is passed to it too.
            // Gson writes a null source as the text null, so such a row holds that text rather
            // than SQL NULL.
            val _tmpSpokenLanguages: List<SpokenLanguage>? = entity.spokenLanguages
            val _tmp: String? = this@IntroductionCardDao_Impl.introductionDataConverter.`fromSpokenLanguageList`(_tmpSpokenLanguages)
            if (_tmp == null) {
              statement.bindNull(8)
            } else {
              statement.bindText(8, _tmp)
            }
            // As with spokenLanguages, fromCity returns a non-null String, so a null city is
            // stored as the JSON text null.
            val _tmpCurrentCity: City? = entity.currentCity
            val _tmp_1: String? = this@IntroductionCardDao_Impl.introductionDataConverter.`fromCity`(_tmpCurrentCity)
            if (_tmp_1 == null) {
              statement.bindNull(9)
            } else {
              statement.bindText(9, _tmp_1)
            }
            val _tmpModel: String? = entity.model
            if (_tmpModel == null) {
              statement.bindNull(10)
            } else {
              statement.bindText(10, _tmpModel)
            }
          }
        }
  }

  /**
   * insertAndReturnId returns the SQLite rowid of the inserted row, which after a replace is the
   * new row's rowid. The false/true arguments open a writable connection inside a transaction.
   */
  public override fun addItem(item: IntroductionCard): Long {
    val _result: Long = performBlocking(__db, false, true)/* invoke */
        { _connection ->
          return@performBlocking __insertAdapterOfIntroductionCard.insertAndReturnId(_connection,
              item)
        }
    return _result
  }

  /**
   * The whole list is inserted in one transaction, so if any insert throws, none of the list is
   * kept; an empty list inserts nothing. Entries in the list that conflict with each other follow
   * OR REPLACE, so the later one wins.
   */
  public override fun addListItems(items: List<IntroductionCard>): Unit = performBlocking(__db, false, true)/* invoke */
      { _connection ->
        __insertAdapterOfIntroductionCard.insert(_connection, items)
      }

  /**
   * Deletes every row in one statement. The statement is closed in finally even if step throws.
   */
  public override fun clear(): Unit = performBlocking(__db, false, true)/* invoke */ { _connection ->
    val _sql: String = "delete from IntroductionCard"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * This suspending variant uses performSuspending, so the caller's coroutine suspends instead of
   * blocking. An id with no row matches nothing and the call returns normally; the id is bound as
   * a parameter, not pasted into the SQL.
   */
  public override suspend fun deleteItem(id: String): Unit = performSuspending(__db, false, true)/* invoke */
      { _connection ->
        val _sql: String = "delete from IntroductionCard where auth0UserId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, id)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Runs read-only and outside a transaction (true/false), and returns an empty list for an empty
   * table.
   */
  public override fun getAllItems(asc: Boolean): List<IntroductionCard> {
    val _result: List<IntroductionCard> = performBlocking(__db, true, false)/* invoke */
        { _connection ->
          val _sql: String = "select * from IntroductionCard order by case when ? = 1 then rowid else -rowid end"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            val _tmp: Long = if (asc) 1L else 0L
            _stmt.bindLong(_argIndex, _tmp)
            // Indexes are resolved once before the loop. getColumnIndexOrThrow throws if select *
            // no longer returns a column of that name.
            val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt, "auth0UserId")
            val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
            val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
            val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfPrimaryStatus: Int = getColumnIndexOrThrow(_stmt, "primaryStatus")
            val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
            val _columnIndexOfSpokenLanguages: Int = getColumnIndexOrThrow(_stmt, "spokenLanguages")
            val _columnIndexOfCurrentCity: Int = getColumnIndexOrThrow(_stmt, "currentCity")
            val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
            val _result: MutableList<IntroductionCard> = mutableListOf<IntroductionCard>()
            // Each step advances one row, and it returns false after the last row, which ends the
            // loop.
            while (_stmt.step()) {
              var _item: IntroductionCard
              val _tmpAuth0UserId: String
              // auth0UserId and id are read without an isNull check because the entity declares
              // them non-null.
              _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
              val _tmpAvatar: String?
              if (_stmt.isNull(_columnIndexOfAvatar)) {
                _tmpAvatar = null
              } else {
                _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
              }
              val _tmpFirstName: String?
              if (_stmt.isNull(_columnIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_stmt.isNull(_columnIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _stmt.getText(_columnIndexOfLastName)
              }
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpPrimaryStatus: String?
              if (_stmt.isNull(_columnIndexOfPrimaryStatus)) {
                _tmpPrimaryStatus = null
              } else {
                _tmpPrimaryStatus = _stmt.getText(_columnIndexOfPrimaryStatus)
              }
              val _tmpProfession: String?
              if (_stmt.isNull(_columnIndexOfProfession)) {
                _tmpProfession = null
              } else {
                _tmpProfession = _stmt.getText(_columnIndexOfProfession)
              }
              val _tmpSpokenLanguages: List<SpokenLanguage>?
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfSpokenLanguages)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfSpokenLanguages)
              }
              // A NULL column skips the converter and leaves the field null. Any text, including
              // the text null written for a null list, goes to toSpokenLanguageList.
              if (_tmp == null) {
                _tmpSpokenLanguages = null
              } else {
                _tmpSpokenLanguages = introductionDataConverter.`toSpokenLanguageList`(_tmp)
              }
              val _tmpCurrentCity: City?
              val _tmp_1: String?
              if (_stmt.isNull(_columnIndexOfCurrentCity)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCurrentCity)
              }
              if (_tmp_1 == null) {
                _tmpCurrentCity = null
              } else {
                _tmpCurrentCity = introductionDataConverter.`convertToCity`(_tmp_1)
              }
              val _tmpModel: String?
              if (_stmt.isNull(_columnIndexOfModel)) {
                _tmpModel = null
              } else {
                _tmpModel = _stmt.getText(_columnIndexOfModel)
              }
              // Arguments are positional and must match the IntroductionCard constructor order,
              // which is also the insert column order.
              _item =
                  IntroductionCard(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
              _result.add(_item)
            }
            return@performBlocking _result
          } finally {
            _stmt.close()
          }
        }
    return _result
  }

  /**
   * Unlike getAllItems, this never yields an empty result: no matching row throws
   * IllegalStateException via error. Because of LIMIT 1, if several rows share the auth0UserId,
   * only the first one SQLite returns is mapped.
   */
  public override fun getItemById(id: String): IntroductionCard {
    val _result: IntroductionCard = performBlocking(__db, true, false)/* invoke */
        { _connection ->
          val _sql: String = "select * from IntroductionCard where auth0UserId=? Limit 1"
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt, "auth0UserId")
            val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
            val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
            val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfPrimaryStatus: Int = getColumnIndexOrThrow(_stmt, "primaryStatus")
            val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
            val _columnIndexOfSpokenLanguages: Int = getColumnIndexOrThrow(_stmt, "spokenLanguages")
            val _columnIndexOfCurrentCity: Int = getColumnIndexOrThrow(_stmt, "currentCity")
            val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
            val _result: IntroductionCard
            // A single step is enough because the query returns at most one row.
            if (_stmt.step()) {
              val _tmpAuth0UserId: String
              _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
              val _tmpAvatar: String?
              if (_stmt.isNull(_columnIndexOfAvatar)) {
                _tmpAvatar = null
              } else {
                _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
              }
              val _tmpFirstName: String?
              if (_stmt.isNull(_columnIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_stmt.isNull(_columnIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _stmt.getText(_columnIndexOfLastName)
              }
              val _tmpId: String
              _tmpId = _stmt.getText(_columnIndexOfId)
              val _tmpPrimaryStatus: String?
              if (_stmt.isNull(_columnIndexOfPrimaryStatus)) {
                _tmpPrimaryStatus = null
              } else {
                _tmpPrimaryStatus = _stmt.getText(_columnIndexOfPrimaryStatus)
              }
              val _tmpProfession: String?
              if (_stmt.isNull(_columnIndexOfProfession)) {
                _tmpProfession = null
              } else {
                _tmpProfession = _stmt.getText(_columnIndexOfProfession)
              }
              val _tmpSpokenLanguages: List<SpokenLanguage>?
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfSpokenLanguages)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfSpokenLanguages)
              }
              if (_tmp == null) {
                _tmpSpokenLanguages = null
              } else {
                _tmpSpokenLanguages = introductionDataConverter.`toSpokenLanguageList`(_tmp)
              }
              val _tmpCurrentCity: City?
              val _tmp_1: String?
              if (_stmt.isNull(_columnIndexOfCurrentCity)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfCurrentCity)
              }
              if (_tmp_1 == null) {
                _tmpCurrentCity = null
              } else {
                _tmpCurrentCity = introductionDataConverter.`convertToCity`(_tmp_1)
              }
              val _tmpModel: String?
              if (_stmt.isNull(_columnIndexOfModel)) {
                _tmpModel = null
              } else {
                _tmpModel = _stmt.getText(_columnIndexOfModel)
              }
              _result =
                  IntroductionCard(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
            } else {
              // error throws IllegalStateException, so callers must either know the row exists or
              // catch it.
              error(
                  "The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard>.")
            }
            return@performBlocking _result
          } finally {
            _stmt.close()
          }
        }
    return _result
  }

  public companion object {
    /**
     * Reports no converter classes; the one converter this DAO uses is created in its own field
     * above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
