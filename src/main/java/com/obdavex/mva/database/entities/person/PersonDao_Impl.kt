/*
 * Implements PersonDao over a single CxnPersonEntity table using Room's SQLite statement API. Each
 * operation borrows a connection from __db through performBlocking or performSuspending, prepares
 * SQL, binds arguments by 1-based index, steps, and closes the statement in finally. Writes run as
 * non-read-only inside a transaction, and reads run read-only outside one. Rows are written by one
 * insert adapter that replaces on conflict and are read back by mapping columns by name. A shared
 * IntroductionDataConverter turns spokenLanguages and currentCity into text and back. The two
 * paging methods pass this DAO to their sources, so those sources use the same database and
 * converter.
 */
package com.obdavex.mva.database.entities.person

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.introduction.IntroductionDataConverter
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity

import kotlin.reflect.KClass

/**
 * The database is supplied at construction. The converter is created internally, which is why the
 * companion lists no required converters.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PersonDao_Impl public constructor(
  __db: RoomDatabase,
) : PersonDao {
  /**
   * Set in init. It is internal so both paging sources can open connections on it.
   */
  internal val __db: RoomDatabase

  /**
   * Serves addItem and addListItems. With INSERT OR REPLACE, an insert that conflicts with an
   * existing row on a key or unique constraint deletes that row and inserts the new one instead of
   * failing.
   */
  private val __insertAdapterOfCxnPersonEntity: EntityInsertAdapter<CxnPersonEntity>
          = object : EntityInsertAdapter<CxnPersonEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CxnPersonEntity` (`auth0UserId`,`avatar`,`firstName`,`lastName`,`id`,`primaryStatus`,`profession`,`spokenLanguages`,`currentCity`,`model`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes are 1-based and follow the column list in createQuery. Each nullable
    // field binds SQL NULL when it is null. auth0UserId (1) and id (5) are bound directly because
    // they are non-null.
    protected override fun bind(statement: SQLiteStatement, entity: CxnPersonEntity) {
      statement.bindText(1, entity.auth0UserId)
      if (entity.avatar == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, entity.avatar)
      }
      if (entity.firstName == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, entity.firstName!!)
      }
      if (entity.lastName == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, entity.lastName!!)
      }
      statement.bindText(5, entity.id)
      if (entity.primaryStatus == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, entity.primaryStatus!!)
      }
      if (entity.profession == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, entity.profession)
      }
      // The converter's output is nullable. A null result stores NULL in spokenLanguages rather
      // than text.
      val _tmp: String? = introductionDataConverter.fromSpokenLanguageList(entity.spokenLanguages)
      if (_tmp == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmp)
      }
      // currentCity is encoded the same way, and a null result binds NULL at index 9.
      val _tmp_1: String? = introductionDataConverter.fromCity(entity.currentCity)
      if (_tmp_1 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmp_1)
      }
      if (entity.model == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, entity.model!!)
      }
    }
  }


  /**
   * This property is declared after the adapter, but the adapter reads it only inside bind, which
   * runs after construction has finished. The one instance encodes on write here and decodes on
   * read here and in both paging sources.
   */
  internal val introductionDataConverter: IntroductionDataConverter = IntroductionDataConverter()
  init {
    this.__db = __db
  }

  /**
   * Runs in a write transaction and returns the rowid SQLite reports for the inserted row.
   */
  public override fun addItem(item: CxnPersonEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCxnPersonEntity.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * The whole list is inserted inside one transaction, so an exception partway through rolls back
   * every row in it. An empty list writes nothing.
   */
  public override fun addListItems(items: List<CxnPersonEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    var _result: Unit
    __insertAdapterOfCxnPersonEntity.insert(_connection, items)
    _result = Unit
    _result
  }

  /**
   * Removes every row whatever its primaryStatus. A single step executes the DELETE.
   */
  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    var _result: Unit
    val _stmt: SQLiteStatement = _connection.prepare("delete from CxnPersonEntity")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
    _result = Unit
    _result
  }

  /**
   * Suspends instead of blocking and removes every row whose primaryStatus equals condition. No
   * matching rows is not an error.
   */
  public override suspend fun clearFriends(condition: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from CxnPersonEntity where primaryStatus = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (condition == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, condition)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the same DELETE as clearFriends but blocks the calling thread. The rows removed depend
   * only on the status passed, not on the method name.
   */
  public override fun clearFriendsRequests(condition: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from CxnPersonEntity where primaryStatus = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (condition == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, condition)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches on both primaryStatus and the id column, not auth0UserId, so a row with that id but a
   * different status is kept.
   */
  public override fun deleteFriendRequest(userId: String, condition: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from CxnPersonEntity where primaryStatus = ? and id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (condition == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, condition)
      }
      // The second placeholder is the id in the WHERE clause.
      _argIndex = 2
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keyed on auth0UserId, while deleteFriendRequest keys on id. A missing row simply deletes
   * nothing.
   */
  public override suspend fun deleteItem(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "delete from CxnPersonEntity where auth0UserId = ?"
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
   * The sort direction comes from negating rowid. When asc is true the bound 1 matches and rows
   * come in rowid order, for example 1, 2, 3. When asc is false the key is -rowid, which gives 3,
   * 2, 1.
   */
  public override fun getAllItems(asc: Boolean): List<CxnPersonEntity> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from CxnPersonEntity order by case when ? = 1 then rowid else -rowid end"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite has no boolean type, so the flag is bound as the integer 1 or 0 for the CASE
      // comparison.
      val _tmp: Int = if (asc) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt,
          "auth0UserId")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
      val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPrimaryStatus: Int = getColumnIndexOrThrow(_stmt, "primaryStatus")
      val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
      val _columnIndexOfSpokenLanguages: Int = getColumnIndexOrThrow(_stmt, "spokenLanguages")
      val _columnIndexOfCurrentCity: Int = getColumnIndexOrThrow(_stmt, "currentCity")
      val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
      val _result: MutableList<CxnPersonEntity> = mutableListOf()
      // The whole table is loaded into memory in one call. An empty table yields an empty list.
      while (_stmt.step()) {
        val _item: CxnPersonEntity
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
        val _tmpSpokenLanguages: List<IntroductionEntity.SpokenLanguage>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfSpokenLanguages)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfSpokenLanguages)
        }
        // Decoding runs only for non-null text, and a NULL column leaves the list null.
        val _tmp_2: List<IntroductionEntity.SpokenLanguage>? =
            if (_tmp_1 == null) null else introductionDataConverter.toSpokenLanguageList(_tmp_1)
        if (_tmp_2 == null) {
          _tmpSpokenLanguages = null
        } else {
          _tmpSpokenLanguages = _tmp_2
        }
        val _tmpCurrentCity: IntroductionEntity.City?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCurrentCity)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCurrentCity)
        }
        val _tmp_4: IntroductionEntity.City? =
            if (_tmp_3 == null) null else introductionDataConverter.convertToCity(_tmp_3)
        if (_tmp_4 == null) {
          _tmpCurrentCity = null
        } else {
          _tmpCurrentCity = _tmp_4
        }
        val _tmpModel: String?
        if (_stmt.isNull(_columnIndexOfModel)) {
          _tmpModel = null
        } else {
          _tmpModel = _stmt.getText(_columnIndexOfModel)
        }
        // The constructor arguments are positional, in the same order the paging sources use.
        _item =
            CxnPersonEntity(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * LIMIT 1 keeps at most one row, so if several rows share the auth0UserId only the first one
   * stepped is returned.
   */
  public override fun getItemById(id: String): CxnPersonEntity = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from CxnPersonEntity where auth0UserId=? Limit 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt,
          "auth0UserId")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
      val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPrimaryStatus: Int = getColumnIndexOrThrow(_stmt, "primaryStatus")
      val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
      val _columnIndexOfSpokenLanguages: Int = getColumnIndexOrThrow(_stmt, "spokenLanguages")
      val _columnIndexOfCurrentCity: Int = getColumnIndexOrThrow(_stmt, "currentCity")
      val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
      val _result: CxnPersonEntity
      // A single step decides the outcome. A row builds the entity, and no row makes error throw
      // IllegalStateException, so an unknown id never comes back as null.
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
        val _tmpSpokenLanguages: List<IntroductionEntity.SpokenLanguage>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfSpokenLanguages)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfSpokenLanguages)
        }
        val _tmp_1: List<IntroductionEntity.SpokenLanguage>? =
            if (_tmp == null) null else introductionDataConverter.toSpokenLanguageList(_tmp)
        if (_tmp_1 == null) {
          _tmpSpokenLanguages = null
        } else {
          _tmpSpokenLanguages = _tmp_1
        }
        val _tmpCurrentCity: IntroductionEntity.City?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfCurrentCity)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfCurrentCity)
        }
        val _tmp_3: IntroductionEntity.City? =
            if (_tmp_2 == null) null else introductionDataConverter.convertToCity(_tmp_2)
        if (_tmp_3 == null) {
          _tmpCurrentCity = null
        } else {
          _tmpCurrentCity = _tmp_3
        }
        val _tmpModel: String?
        if (_stmt.isNull(_columnIndexOfModel)) {
          _tmpModel = null
        } else {
          _tmpModel = _stmt.getText(_columnIndexOfModel)
        }
        _result =
            CxnPersonEntity(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only builds the query and the source. Nothing touches the database until the paging library
   * loads a page, and the table name given tells the source what to watch for invalidation.
   */
  public override fun getPaginatedFriends(condition: String): PagingSource<Int, CxnPersonEntity> {
    val _sql: String = "SELECT * FROM CxnPersonEntity where primaryStatus= ?"
    // The binding lambda captures condition, so every page this source loads filters by the same
    // status.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      if (condition == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, condition)
      }
    }
    return PaginatedFriendsPagingSource(_rawQuery, this, __db, *arrayOf("CxnPersonEntity"))
  }

  /**
   * Uses the same SQL and binding as getPaginatedFriends, and only the paging source class
   * differs. The status argument alone decides which rows appear.
   */
  public override fun getPaginatedFriendsRequests(condition: String):
      PagingSource<Int, CxnPersonEntity> {
    val _sql: String = "SELECT * FROM CxnPersonEntity where primaryStatus= ?"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      if (condition == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, condition)
      }
    }
    return PaginatedFriendsRequestsPagingSource(_rawQuery, this, __db, *arrayOf("CxnPersonEntity"))
  }

  public companion object {
    /**
     * Empty because this DAO builds its own IntroductionDataConverter rather than receiving one
     * from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
