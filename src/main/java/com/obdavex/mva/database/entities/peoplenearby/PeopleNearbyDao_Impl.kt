/*
 * Stores and reads NearbyCard rows in SQLite through Room, implementing PeopleNearbyDao on top of
 * one RoomDatabase. Writes go through one shared insert adapter whose bind method flattens a card
 * into ten positional parameters, turning the spoken-language list and the city into text with an
 * IntroductionDataConverter. Every read path does the reverse: it finds columns by name, maps SQL
 * NULL to Kotlin null and hands non-null text back to the same converter. Most methods run their
 * SQL on a connection borrowed inside performBlocking, while deleteItem and the paging source use
 * performSuspending. The insert adapter is built in init, so it exists before any method can be
 * called.
 */
package com.obdavex.mva.database.entities.peoplenearby

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.introduction.IntroductionDataConverter
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.City
import com.obdavex.mva.database.entities.introduction.IntroductionEntity.SpokenLanguage
import kotlin.reflect.KClass

/**
 * Each method borrows a connection for one block of work and keeps no statement past that block.
 * Between calls, the class keeps three things: the database, the insert adapter and the converter.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PeopleNearbyDao_Impl(
  __db: RoomDatabase,
) : PeopleNearbyDao {
  /**
   * Supplies connections to every method and is the database the paging source watches for changes
   * to the NearbyCard table.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both addItem and addListItems. It holds the SQL and the
   * binding rules but no connection.
   */
  private val __insertAdapterOfNearbyCard: EntityInsertAdapter<NearbyCard>

  /**
   * A single instance serves writing and reading, so text produced by fromSpokenLanguageList and
   * fromCity is later read back by toSpokenLanguageList and convertToCity on the same object.
   */
  private val __introductionDataConverter: IntroductionDataConverter = IntroductionDataConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfNearbyCard = object : EntityInsertAdapter<NearbyCard>() {
      // OR REPLACE means that a new row clashing with an existing one on its primary or a unique
      // key deletes the old row first. Adding the same card twice therefore leaves one row holding
      // the newer values. The ten column names fix the order that bind must follow.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NearbyCard` (`auth0UserId`,`avatar`,`firstName`,`lastName`,`id`,`primaryStatus`,`profession`,`spokenLanguages`,`currentCity`,`model`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters by 1-based position matching the column list above: auth0UserId is 1, id
      // is 5 and model is 10. Adding or reordering a column means changing both the SQL and every
      // index here. Nullable fields bind SQL NULL instead of text when absent.
      protected override fun bind(statement: SQLiteStatement, entity: NearbyCard) {
        // bindText takes a non-null String, so auth0UserId and id are non-null fields and are
        // bound directly with no null branch.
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
        val _tmpSpokenLanguages: List<SpokenLanguage>? = entity.spokenLanguages
        // The converter receives the list even when it is null. Whatever text it returns is
        // stored, and a null result becomes SQL NULL in column 8.
        val _tmp: String? = __introductionDataConverter.fromSpokenLanguageList(_tmpSpokenLanguages)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        val _tmpCurrentCity: City? = entity.currentCity
        // The city follows the same pattern as the language list: it is converted to text first,
        // then bound as column 9, or as NULL when the converter returns null.
        val _tmp_1: String? = __introductionDataConverter.fromCity(_tmpCurrentCity)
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
   * Runs on a writable connection inside a transaction and blocks the caller until the insert
   * finishes. Returns the row id SQLite assigned to the inserted row, as reported by
   * insertAndReturnId.
   */
  public override fun addItem(item: NearbyCard): Long = performBlocking(__db, false, true)
      @JvmSerializableLambda
      { _connection: SQLiteConnection ->
      val _result: Long = __insertAdapterOfNearbyCard.insertAndReturnId(_connection, item)
      return@performBlocking _result
    }

  /**
   * All cards are inserted within one transaction on the same connection. An exception part way
   * through rolls the transaction back and leaves none of them written. An empty list runs the
   * transaction with no inserts.
   */
  public override fun addListItems(items: List<NearbyCard>): Unit = performBlocking(__db,
      false, true) @JvmSerializableLambda {
      _connection: SQLiteConnection ->
      __insertAdapterOfNearbyCard.insert(_connection, items)
    }

  /**
   * Suspends instead of blocking. Matches on auth0UserId, not on the id column, so it removes
   * every row with that user id. An id with no match deletes nothing and raises no error.
   */
  public override suspend fun deleteItem(id: String): Unit = performSuspending(__db, false,
      true) @JvmSerializableLambda { _connection: SQLiteConnection ->
    val _sql: String = "delete from NearbyCard where auth0UserId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A single step executes the DELETE. It produces no rows, so the return value is ignored.
      _stmt.step()
    }
  }

  public override fun getAllItems(asc: Boolean): List<NearbyCard> {
    // When the bound value is 1, the CASE yields auth0UserId and the first key sorts ascending, so
    // the second key only breaks ties. When it is 0, the CASE yields NULL for every row, the first
    // key ties everywhere and the rows fall through to auth0UserId desc. Example: ids b, a, c come
    // back as a, b, c for asc = true and as c, b, a for false.
    val _sql: String = "select * from NearbyCard order by case when ? = 1 then auth0UserId end asc, auth0UserId desc"
    return performBlocking(__db, true, false) @JvmSerializableLambda {
        _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // SQLite has no boolean binding, so the flag is bound as the integer 1 or 0 and compared
        // with the literal 1 in the CASE.
        val _tmp: Int = if (asc) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Column positions are looked up by name once, before stepping, so the column order of
        // SELECT * does not matter. A missing column throws here, before any row is read.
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
        val _result: MutableList<NearbyCard> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so an empty table
        // yields an empty list.
        while (_stmt.step()) {
          val _item: NearbyCard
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
          // Like auth0UserId, id is read with getText and no isNull check, matching the non-null
          // types of those two fields.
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
          // The converter is only called for non-null text. A NULL column becomes a null list
          // without ever reaching it.
          _tmpSpokenLanguages = if (_tmp == null) {
            null
          } else {
            __introductionDataConverter.toSpokenLanguageList(_tmp)
          }
          val _tmpCurrentCity: City?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCurrentCity)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCurrentCity)
          }
          _tmpCurrentCity = if (_tmp_1 == null) {
            null
          } else {
            __introductionDataConverter.convertToCity(_tmp_1)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          // Arguments are positional and must match the order of the NearbyCard constructor's
          // parameters. The same ten values, in the same order, are built in every read method.
          _item =
              NearbyCard(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getCarouselItems(): List<NearbyCard> {
    // Returns at most six rows, and fewer when the table holds fewer. The query has no ORDER BY,
    // so which six come back is left to SQLite.
    val _sql: String = "SELECT * FROM NearbyCard Limit 6"
    return performBlocking(__db, true, false) @JvmSerializableLambda {
        _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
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
        val _result: MutableList<NearbyCard> = mutableListOf()
        // Row mapping here is identical to getAllItems. A change to the entity's columns has to be
        // made in every copy of this loop, including the paging source.
        while (_stmt.step()) {
          val _item: NearbyCard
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
          _tmpSpokenLanguages = if (_tmp == null) {
            null
          } else {
            __introductionDataConverter.toSpokenLanguageList(_tmp)
          }
          val _tmpCurrentCity: City?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCurrentCity)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCurrentCity)
          }
          _tmpCurrentCity = if (_tmp_1 == null) {
            null
          } else {
            __introductionDataConverter.convertToCity(_tmp_1)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          _item =
              NearbyCard(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getItemById(id: String): NearbyCard {
    // Looks up by auth0UserId, the same key deleteItem uses. Limit 1 keeps only the first match if
    // several rows share that value.
    val _sql: String = "select * from NearbyCard where auth0UserId=? Limit 1"
    return performBlocking(__db, true, false) @JvmSerializableLambda {
        _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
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
        val _result: NearbyCard
        // One step is enough here: either a matching row exists or the query produced nothing.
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
          _tmpSpokenLanguages = if (_tmp == null) {
            null
          } else {
            __introductionDataConverter.toSpokenLanguageList(_tmp)
          }
          val _tmpCurrentCity: City?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCurrentCity)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCurrentCity)
          }
          _tmpCurrentCity = if (_tmp_1 == null) {
            null
          } else {
            __introductionDataConverter.convertToCity(_tmp_1)
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          _result =
              NearbyCard(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
        } else {
          // error() throws IllegalStateException because the return type is non-null. Asking for
          // an id with no row therefore fails with an exception instead of returning null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.peoplenearby.NearbyCard>.")
        }
        _result
      }
    }
  }

  public override fun clear() {
    // Removes every card but leaves the table in place. Like the other writes, it runs on a
    // writable connection inside a transaction.
    val _sql: String = "delete from NearbyCard"
    return performBlocking(__db, false, true) @JvmSerializableLambda {
        _connection: SQLiteConnection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * The paging source wraps this base query, adding LIMIT and OFFSET for each page it loads. It
   * invalidates itself when Room reports a change to the NearbyCard table named in its
   * constructor.
   */
  public override fun getPaginatedItems(): PagingSource<Int, NearbyCard> {
    val _sql: String = "SELECT * FROM NearbyCard"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    return object : LimitOffsetPagingSource<NearbyCard>(_rawQuery, __db, "NearbyCard") {
      // Receives the base query already extended for one page. It maps only that page's rows, on a
      // read-only connection, with the same column handling as the other reads.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<NearbyCard> = performSuspending(__db, true, false) {
          _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies whatever arguments limitOffsetQuery carries to the statement. This has to happen
        // before the first step.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        // The statement is prepared without use, so this try/finally is what closes it, including
        // when a column lookup or a converter throws partway through the page.
        try {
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
          val _result: MutableList<NearbyCard> = mutableListOf()
          while (_stmt.step()) {
            val _item: NearbyCard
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
            _tmpSpokenLanguages = if (_tmp == null) {
              null
            } else {
              __introductionDataConverter.toSpokenLanguageList(_tmp)
            }
            val _tmpCurrentCity: City?
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfCurrentCity)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfCurrentCity)
            }
            _tmpCurrentCity = if (_tmp_1 == null) {
              null
            } else {
              __introductionDataConverter.convertToCity(_tmp_1)
            }
            val _tmpModel: String?
            if (_stmt.isNull(_columnIndexOfModel)) {
              _tmpModel = null
            } else {
              _tmpModel = _stmt.getText(_columnIndexOfModel)
            }
            _item =
                NearbyCard(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so this class names no converter classes to be provided to it. The
     * one it uses is created in its own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
