/*
 * Implements StoriesDao on top of a RoomDatabase by running SQL against the Stories table and
 * copying its sixteen columns to and from StoriesEntity fields. Writes go through one insert
 * adapter built in init, which binds entity fields to placeholders by position. Reads prepare a
 * statement, look up column indexes by name, step through the rows and rebuild entities. The
 * mediaList column holds a list of strings as text: ConnectionsConverters turns the list into text
 * on write, and MVDataConverter turns the text back into a list on read. The insert runs as a
 * blocking write in a transaction, the range query as a blocking read, and the single-story lookup
 * as a Flow that reruns whenever the Stories table changes.
 */
package com.obdavex.mva.database.entities.stories

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ClassName", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class StoriesDao_Impl(
  __db: RoomDatabase,
) : StoriesDao {
  /**
   * Database handle used by all three methods; each one obtains its connection through it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every addStories call, so the insert SQL and binding logic
   * are defined in one place.
   */
  private val __insertAdapterOfStoriesEntity: EntityInsertAdapter<StoriesEntity>

  /**
   * Used only on the write path, to turn mediaList into text.
   */
  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  /**
   * Used only on the read paths, to turn stored mediaList text back into a list.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfStoriesEntity = object : EntityInsertAdapter<StoriesEntity>() {
      // The column order fixes the placeholder positions, so bind must write field N to index N.
      // Adding a column means changing this list and every bind index after it. OR REPLACE deletes
      // any existing row that conflicts on a unique or primary key constraint and then inserts the
      // new one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Stories` (`id`,`platformId`,`locale`,`countryIso3`,`countryIso2`,`countryName`,`title`,`excerpt`,`rating`,`review`,`authorName`,`authorLocation`,`authorDesignation`,`videoUrl`,`mediaUrl`,`mediaList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable field is bound as SQL NULL when absent. platformId, countryIso3, countryIso2
      // and countryName are non-null fields and are bound directly without a branch.
      protected override fun bind(statement: SQLiteStatement, entity: StoriesEntity) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        statement.bindLong(2, entity.platformId.toLong())
        val _tmpLocale: String? = entity.locale
        if (_tmpLocale == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLocale)
        }
        statement.bindText(4, entity.countryIso3)
        statement.bindText(5, entity.countryIso2)
        statement.bindText(6, entity.countryName)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpTitle)
        }
        val _tmpExcerpt: String? = entity.excerpt
        if (_tmpExcerpt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpExcerpt)
        }
        val _tmpRating: Float? = entity.rating
        if (_tmpRating == null) {
          statement.bindNull(9)
        } else {
          // The float is widened to double. For example, 4.5f is stored as 4.5, while 4.1f is
          // stored as 4.099999904632568, the exact value of that float.
          statement.bindDouble(9, _tmpRating.toDouble())
        }
        val _tmpReview: String? = entity.review
        if (_tmpReview == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpReview)
        }
        val _tmpAuthorName: String? = entity.authorName
        if (_tmpAuthorName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAuthorName)
        }
        val _tmpAuthorLocation: String? = entity.authorLocation
        if (_tmpAuthorLocation == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAuthorLocation)
        }
        val _tmpAuthorDesignation: String? = entity.authorDesignation
        if (_tmpAuthorDesignation == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAuthorDesignation)
        }
        val _tmpVideoUrl: String? = entity.videoUrl
        if (_tmpVideoUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpVideoUrl)
        }
        val _tmpMediaUrl: String? = entity.mediaUrl
        if (_tmpMediaUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpMediaUrl)
        }
        val _tmpMediaList: List<String>? = entity.mediaList
        // A null list is stored as NULL rather than as converted text, so a read can tell a
        // missing list apart from whatever an empty list converts to.
        val _tmp: String? = if (_tmpMediaList == null) null else __connectionsConverters.convertStringsList(_tmpMediaList)
        if (_tmp == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp)
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, so an exception on any row rolls back the
   * whole batch. Returns the row ids in the same order as listOfStories; an empty list gives an
   * empty array.
   */
  public override fun addStories(listOfStories: List<StoriesEntity>): LongArray = performBlocking(__db, false, true) { _connection ->
    val _result: LongArray = __insertAdapterOfStoriesEntity.insertAndReturnIdsArray(_connection, listOfStories)
    _result
  }

  /**
   * Returns a cold Flow, so nothing runs until it is collected. The query reruns and emits again
   * each time the Stories table is written, including by addStories.
   */
  public override fun getQuestStoryById(storyId: Int): Flow<StoriesEntity> {
    val _sql: String = "select * from Stories where id = ?"
    // false means the query runs without a transaction; arrayOf("Stories") is the set of tables
    // whose changes trigger a new emission.
    return createFlow(__db, false, arrayOf("Stories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, storyId.toLong())
        // Column indexes are looked up by name once per run, so the order in which select *
        // returns columns does not matter. If a column is missing, this throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlatformId: Int = getColumnIndexOrThrow(_stmt, "platformId")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfCountryIso3: Int = getColumnIndexOrThrow(_stmt, "countryIso3")
        val _columnIndexOfCountryIso2: Int = getColumnIndexOrThrow(_stmt, "countryIso2")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "countryName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfExcerpt: Int = getColumnIndexOrThrow(_stmt, "excerpt")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfAuthorLocation: Int = getColumnIndexOrThrow(_stmt, "authorLocation")
        val _columnIndexOfAuthorDesignation: Int = getColumnIndexOrThrow(_stmt, "authorDesignation")
        val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "videoUrl")
        val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "mediaUrl")
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "mediaList")
        val _result: StoriesEntity
        // Only the first row is used. If no story has this id, error() throws
        // IllegalStateException inside the flow, so a collector gets an exception instead of an
        // empty emission.
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // Stored as a 64-bit integer and narrowed to Int on read.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpPlatformId: Int
          _tmpPlatformId = _stmt.getLong(_columnIndexOfPlatformId).toInt()
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpCountryIso3: String
          _tmpCountryIso3 = _stmt.getText(_columnIndexOfCountryIso3)
          val _tmpCountryIso2: String
          _tmpCountryIso2 = _stmt.getText(_columnIndexOfCountryIso2)
          val _tmpCountryName: String
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpExcerpt: String?
          if (_stmt.isNull(_columnIndexOfExcerpt)) {
            _tmpExcerpt = null
          } else {
            _tmpExcerpt = _stmt.getText(_columnIndexOfExcerpt)
          }
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            // The stored double is narrowed back to float; 4.099999904632568 returns to 4.1f, so a
            // rating comes back equal to what was written.
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
          val _tmpReview: String?
          if (_stmt.isNull(_columnIndexOfReview)) {
            _tmpReview = null
          } else {
            _tmpReview = _stmt.getText(_columnIndexOfReview)
          }
          val _tmpAuthorName: String?
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          }
          val _tmpAuthorLocation: String?
          if (_stmt.isNull(_columnIndexOfAuthorLocation)) {
            _tmpAuthorLocation = null
          } else {
            _tmpAuthorLocation = _stmt.getText(_columnIndexOfAuthorLocation)
          }
          val _tmpAuthorDesignation: String?
          if (_stmt.isNull(_columnIndexOfAuthorDesignation)) {
            _tmpAuthorDesignation = null
          } else {
            _tmpAuthorDesignation = _stmt.getText(_columnIndexOfAuthorDesignation)
          }
          val _tmpVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
          }
          val _tmpMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaUrl)) {
            _tmpMediaUrl = null
          } else {
            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          }
          val _tmpMediaList: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMediaList)
          }
          // Reads decode with MVDataConverter while writes encode with ConnectionsConverters. The
          // two must agree on the text format for mediaList to come back as the same list.
          _tmpMediaList = if (_tmp == null) null else __mVDataConverter.fromString(_tmp)
          _result = StoriesEntity(_tmpId,_tmpPlatformId,_tmpLocale,_tmpCountryIso3,_tmpCountryIso2,_tmpCountryName,_tmpTitle,_tmpExcerpt,_tmpRating,_tmpReview,_tmpAuthorName,_tmpAuthorLocation,_tmpAuthorDesignation,_tmpVideoUrl,_tmpMediaUrl,_tmpMediaList)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.obdavex.mva.database.entities.stories.StoriesEntity>.")
        }
        _result
      } finally {
        // Runs on both the normal and the throwing path, including the empty-result error above,
        // so the statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread until every matching row has been read and converted.
   */
  public override fun getSalesStories(
    country: String,
    limit: Int,
    ratingStart: Float,
    ratingEnd: Float,
  ): List<StoriesEntity> {
    val _sql: String =
        "SELECT * from Stories WHERE countryIso2 = ? AND rating >= ? AND rating <= ? LIMIT ?"
    // true, false means a read-only connection with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments are bound in the same order as the four placeholders in _sql, so changing the
        // query means renumbering these indexes.
        _stmt.bindText(_argIndex, country)
        _argIndex = 2
        // The range is inclusive at both ends. With ratingStart 3.0 and ratingEnd 4.5, ratings of
        // 3.0 and 4.5 both match and 2.9 does not. A row with a NULL rating never matches, because
        // comparisons with NULL are not true. If ratingStart exceeds ratingEnd, the result is
        // empty.
        _stmt.bindDouble(_argIndex, ratingStart.toDouble())
        _argIndex = 3
        _stmt.bindDouble(_argIndex, ratingEnd.toDouble())
        _argIndex = 4
        // LIMIT caps the row count: 0 returns no rows, and SQLite treats a negative limit as no
        // limit. There is no ORDER BY, so which matching rows fill the limit is left to SQLite.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlatformId: Int = getColumnIndexOrThrow(_stmt, "platformId")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfCountryIso3: Int = getColumnIndexOrThrow(_stmt, "countryIso3")
        val _columnIndexOfCountryIso2: Int = getColumnIndexOrThrow(_stmt, "countryIso2")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "countryName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfExcerpt: Int = getColumnIndexOrThrow(_stmt, "excerpt")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfAuthorLocation: Int = getColumnIndexOrThrow(_stmt, "authorLocation")
        val _columnIndexOfAuthorDesignation: Int = getColumnIndexOrThrow(_stmt, "authorDesignation")
        val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "videoUrl")
        val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "mediaUrl")
        val _columnIndexOfMediaList: Int = getColumnIndexOrThrow(_stmt, "mediaList")
        val _result: MutableList<StoriesEntity> = mutableListOf()
        // Each row becomes one entity. No match yields an empty list rather than the error thrown
        // by getQuestStoryById.
        while (_stmt.step()) {
          val _item: StoriesEntity
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpPlatformId: Int
          _tmpPlatformId = _stmt.getLong(_columnIndexOfPlatformId).toInt()
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpCountryIso3: String
          _tmpCountryIso3 = _stmt.getText(_columnIndexOfCountryIso3)
          val _tmpCountryIso2: String
          _tmpCountryIso2 = _stmt.getText(_columnIndexOfCountryIso2)
          val _tmpCountryName: String
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpExcerpt: String?
          if (_stmt.isNull(_columnIndexOfExcerpt)) {
            _tmpExcerpt = null
          } else {
            _tmpExcerpt = _stmt.getText(_columnIndexOfExcerpt)
          }
          val _tmpRating: Float?
          if (_stmt.isNull(_columnIndexOfRating)) {
            _tmpRating = null
          } else {
            _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          }
          val _tmpReview: String?
          if (_stmt.isNull(_columnIndexOfReview)) {
            _tmpReview = null
          } else {
            _tmpReview = _stmt.getText(_columnIndexOfReview)
          }
          val _tmpAuthorName: String?
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          }
          val _tmpAuthorLocation: String?
          if (_stmt.isNull(_columnIndexOfAuthorLocation)) {
            _tmpAuthorLocation = null
          } else {
            _tmpAuthorLocation = _stmt.getText(_columnIndexOfAuthorLocation)
          }
          val _tmpAuthorDesignation: String?
          if (_stmt.isNull(_columnIndexOfAuthorDesignation)) {
            _tmpAuthorDesignation = null
          } else {
            _tmpAuthorDesignation = _stmt.getText(_columnIndexOfAuthorDesignation)
          }
          val _tmpVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
          }
          val _tmpMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaUrl)) {
            _tmpMediaUrl = null
          } else {
            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          }
          val _tmpMediaList: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMediaList)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMediaList)
          }
          _tmpMediaList = if (_tmp == null) null else __mVDataConverter.fromString(_tmp)
          _item =
              StoriesEntity(_tmpId,_tmpPlatformId,_tmpLocale,_tmpCountryIso3,_tmpCountryIso2,_tmpCountryName,_tmpTitle,_tmpExcerpt,_tmpRating,_tmpReview,_tmpAuthorName,_tmpAuthorLocation,_tmpAuthorDesignation,_tmpVideoUrl,_tmpMediaUrl,_tmpMediaList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns no classes because both converters used here are created directly as fields, so none
   * has to be supplied from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
