/*
 * Maps RecommendedMeditationEntity rows to and from one SQLite table through Room's connection
 * API. Writes go through one insert adapter, whose bind step turns each entity into fourteen
 * positional parameters. getMeditations reads the same columns back and rebuilds the entities. One
 * converter instance serves both directions, so the author text written by fromAuthor is what
 * fromAuthorString must parse on the way back. addMeditations and clear block the calling thread,
 * while getMeditations is a Flow that runs its query again each time Room reports the table has
 * changed.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements MeditationRecommendationDao on the RoomDatabase passed in, which every method uses to
 * get its connection for the duration of one call.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public class MeditationRecommendationDao_Impl(
    __db: RoomDatabase,
) : MeditationRecommendationDao {
    private val __db: RoomDatabase

    /**
     * Used by bind to serialize the author and by getMeditations to parse it, so both sides must
     * agree on the text format or reads fail.
     */
    private val __mVDataConverter: MVDataConverter = MVDataConverter()

    /**
     * Built once in init and reused by every addMeditations call; it pairs the INSERT statement
     * text with the per-entity bind logic.
     */
    private val __insertAdapterOfRecommendedMeditationEntity: EntityInsertAdapter<RecommendedMeditationEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfRecommendedMeditationEntity =
            object : EntityInsertAdapter<RecommendedMeditationEntity>() {
                // OR REPLACE means a row that collides on a primary key or unique constraint
                // deletes the old row before inserting the new one, so adding the same id again
                // updates the row instead of failing.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `RecommendedMeditationEntity` (`id`,`index`,`rating`,`title`,`author`,`isFree`,`subtype`,`outcome`,`coverUrl`,`backgroundUrl`,`description`,`totalDuration`,`durationBucket`,`typename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: RecommendedMeditationEntity,
                ) {
                    // Parameter indexes are 1-based and must follow the column order in
                    // createQuery; shifting one here without editing the SQL writes values into
                    // the wrong columns.
                    statement.bindLong(1, entity.id)
                    statement.bindLong(2, entity.index.toLong())
                    // Rating is widened from Float to Double for SQLite's REAL storage; for
                    // example 4.5f is stored as 4.5, and getMeditations narrows it back with
                    // toFloat.
                    statement.bindDouble(3, entity.rating.toDouble())
                    statement.bindText(4, entity.title)
                    // A null converter result is bound as SQL NULL, but getMeditations rejects a
                    // NULL author with an error, so such a row cannot be read back.
                    val _tmpAuthor: String? = __mVDataConverter.fromAuthor(entity.author)
                    if (_tmpAuthor == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpAuthor)
                    }
                    // SQLite has no boolean type, so isFree is stored as the integer 1 or 0.
                    val _tmp: Int = if (entity.isFree) 1 else 0
                    statement.bindLong(6, _tmp.toLong())
                    // The optional text columns from subtype through description are bound as NULL
                    // when absent, so they read back as null rather than as empty strings.
                    val _tmpSubtype: String? = entity.subtype
                    if (_tmpSubtype == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpSubtype)
                    }
                    val _tmpOutcome: String? = entity.outcome
                    if (_tmpOutcome == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpOutcome)
                    }
                    val _tmpCoverUrl: String? = entity.coverUrl
                    if (_tmpCoverUrl == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpCoverUrl)
                    }
                    val _tmpBackgroundUrl: String? = entity.backgroundUrl
                    if (_tmpBackgroundUrl == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpBackgroundUrl)
                    }
                    val _tmpDescription: String? = entity.description
                    if (_tmpDescription == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpDescription)
                    }
                    // totalDuration, durationBucket and typename have no null branch, because the
                    // entity properties passed here are non-null.
                    statement.bindDouble(12, entity.totalDuration)
                    statement.bindText(13, entity.durationBucket)
                    statement.bindText(14, entity.typename)
                }
            }
    }

    /**
     * Inserts the whole list in one write transaction (the third argument), so if one item fails,
     * none of the list is kept. An empty list leaves the table unchanged.
     */
    public override fun addMeditations(items: List<RecommendedMeditationEntity>) {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            __insertAdapterOfRecommendedMeditationEntity.insert(_connection, items)
            Unit
        }
    }

    /**
     * Deletes every row with no filter; an active getMeditations Flow then sees the table change
     * and emits an empty list.
     */
    public override fun clear() {
        performBlocking(
            __db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM RecommendedMeditationEntity")
            // The statement is closed in finally, so it is released even when step throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
    }

    /**
     * Each time Room marks the watched table as changed, the query runs again and the full list is
     * emitted anew. Rows come in ascending index order, and index is quoted because INDEX is an
     * SQL keyword.
     */
    public override fun getMeditations(): Flow<List<RecommendedMeditationEntity>> =
        createFlow(
            __db,
            false,
            arrayOf(
                "RecommendedMeditationEntity",
            ),
        ) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT * FROM RecommendedMeditationEntity ORDER BY `index` ASC")
            try {
                // Column positions are looked up by name once per query instead of being assumed
                // from SELECT *, so they stay correct whatever the table's column order is; a
                // missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfIsFree: Int = getColumnIndexOrThrow(_stmt, "isFree")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfOutcome: Int = getColumnIndexOrThrow(_stmt, "outcome")
                val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
                val _columnIndexOfBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "backgroundUrl")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
                val _columnIndexOfDurationBucket: Int = getColumnIndexOrThrow(_stmt, "durationBucket")
                val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
                val _result: MutableList<RecommendedMeditationEntity> = mutableListOf()
                // step returns false after the last row, so an empty table yields an empty list,
                // not null.
                while (_stmt.step()) {
                    val _item: RecommendedMeditationEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpIndex: Int
                    // Read as a 64-bit integer and narrowed to the entity's Int field.
                    _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmpRating: Float
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpAuthor: Author
                    val _tmpAuthor_1: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor_1 = null
                    } else {
                        _tmpAuthor_1 = _stmt.getText(_columnIndexOfAuthor)
                    }
                    val _tmp: Author?
                    if (_tmpAuthor_1 == null) {
                        _tmp = null
                    } else {
                        _tmp = __mVDataConverter.fromAuthorString(_tmpAuthor_1)
                    }
                    if (_tmp == null) {
                        error("Expected NON-NULL 'com.obdavex.mva.database.entities.author.Author', but it was NULL.")
                    } else {
                        _tmpAuthor = _tmp
                    }
                    val _tmpIsFree: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFree).toInt()
                    // Any non-zero value counts as true, so the 1 written by bind reads as true
                    // and 0 reads as false.
                    _tmpIsFree = _tmp_1 != 0
                    val _tmpSubtype: String?
                    if (_stmt.isNull(_columnIndexOfSubtype)) {
                        _tmpSubtype = null
                    } else {
                        _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    }
                    val _tmpOutcome: String?
                    if (_stmt.isNull(_columnIndexOfOutcome)) {
                        _tmpOutcome = null
                    } else {
                        _tmpOutcome = _stmt.getText(_columnIndexOfOutcome)
                    }
                    val _tmpCoverUrl: String?
                    if (_stmt.isNull(_columnIndexOfCoverUrl)) {
                        _tmpCoverUrl = null
                    } else {
                        _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
                    }
                    val _tmpBackgroundUrl: String?
                    if (_stmt.isNull(_columnIndexOfBackgroundUrl)) {
                        _tmpBackgroundUrl = null
                    } else {
                        _tmpBackgroundUrl = _stmt.getText(_columnIndexOfBackgroundUrl)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpTotalDuration: Double
                    _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration)
                    val _tmpDurationBucket: String
                    _tmpDurationBucket = _stmt.getText(_columnIndexOfDurationBucket)
                    val _tmpTypename: String
                    _tmpTypename = _stmt.getText(_columnIndexOfTypename)
                    // Arguments are passed by position, so this order has to match the order of
                    // RecommendedMeditationEntity's constructor parameters.
                    _item =
                        RecommendedMeditationEntity(
                            _tmpId,
                            _tmpIndex,
                            _tmpRating,
                            _tmpTitle,
                            _tmpAuthor,
                            _tmpIsFree,
                            _tmpSubtype,
                            _tmpOutcome,
                            _tmpCoverUrl,
                            _tmpBackgroundUrl,
                            _tmpDescription,
                            _tmpTotalDuration,
                            _tmpDurationBucket,
                            _tmpTypename,
                        )
                    _result.add(_item)
                }
                // The finished list is the value emitted for this query run; the statement is
                // closed in finally before the list is returned.
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Returns no converter classes; the only converter used here is created by this class itself.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
