/*
 * Stores and loads MediaAsset rows in a Room database for the MediaAssetDao contract. Writes go
 * through two adapters that bind all eleven entity fields to SQL parameters. The insert uses
 * INSERT OR REPLACE, and the update uses UPDATE OR ABORT matched on id. Markers, renditions,
 * captions and user progress are turned into text by one shared MVDataConverter and parsed back by
 * the same instance when a row is read by id. Writes run through performBlocking on a writable
 * connection inside a transaction. The lookup runs on a read-only connection with no transaction.
 */
package com.obdavex.mva.database.entities.assets.video

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter

import kotlin.reflect.KClass

@Suppress("ConvertSecondaryConstructorToPrimary", "NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "REMOVAL_OF_INLINE_MODIFIER", "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName", "MemberVisibilityCanBePrivate", "FunctionName"
)
public class MediaAssetDao_Impl : MediaAssetDao {
    /**
     * Database that every connection and statement in this class comes from.
     */
    private val __db: RoomDatabase

    /**
     * Binds a MediaAsset to the insert statement, so its parameter order must match the column
     * list in createQuery.
     */
    private val __insertAdapterOfMediaAsset: EntityInsertAdapter<MediaAsset>

    /**
     * A single converter instance serves both adapters and the read path, so text written to the
     * list and progress columns is parsed by the same code that produced it.
     */
    private val __mVDataConverter: MVDataConverter = MVDataConverter()

    /**
     * Binds a MediaAsset to the update statement, including a twelfth parameter for the WHERE
     * clause.
     */
    private val __updateAdapterOfMediaAsset: EntityDeleteOrUpdateAdapter<MediaAsset>
    public constructor(__db: RoomDatabase) {
        this.__db = __db
        // With OR REPLACE, a row that breaks a uniqueness constraint (such as an existing id) is
        // removed and the new row stored, instead of the insert failing.
        this.__insertAdapterOfMediaAsset = object : EntityInsertAdapter<MediaAsset>() {
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `MediaAsset` (`url`,`thumbnailUrl`,`name`,`id`,`filesize`,`contentType`,`duration`,`markers`,`renditions`,`captions`,`userProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

            // Parameters 1 to 11 follow the column order of the query; each nullable field binds
            // SQL NULL explicitly rather than text.
            public override fun bind(statement: SQLiteStatement, entity: MediaAsset) {
                statement.bindText(1, entity.url)
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpThumbnailUrl)
                }
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpName)
                }
                // The Int id is widened to Long because SQLite integer parameters are 64-bit; the
                // read path narrows it back.
                statement.bindLong(4, entity.id.toLong())
                statement.bindLong(5, entity.filesize)
                val _tmpContentType: String? = entity.contentType
                if (_tmpContentType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpContentType)
                }
                // The Float duration is stored as a REAL through a double, so 12.5f is written as
                // 12.5.
                statement.bindDouble(7, entity.duration.toDouble())
                val _tmpMarkers: ArrayList<AssetMarker>? = entity.markers
                // A null markers list skips the converter and leaves the column NULL; an empty
                // list still goes through the converter.
                val _tmp: String? = _tmpMarkers?.let { __mVDataConverter.fromAssetMarker(it) }
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp)
                }
                // Renditions are non-nullable and always stored as text; the read path throws if
                // that text cannot be turned back into a list.
                statement.bindText(9, __mVDataConverter.fromRendition(entity.renditions))
                val _tmpCaptions: ArrayList<ClosedCaptions>? = entity.captions
                val _tmp_1: String? = _tmpCaptions?.let { __mVDataConverter.fromCaption(it) }
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_1)
                }
                val _tmpUserProgress: AssetUserProgress? = entity.userProgress
                // Unlike markers and captions, progress goes to the converter even when null, and
                // the converter's result alone decides whether the column is NULL.
                val _tmp_2: String? = __mVDataConverter.fromAssetUserProgress(_tmpUserProgress)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmp_2)
                }
            }
        }
        // OR ABORT stops the statement on a constraint violation and undoes its changes; the row
        // is chosen by the entity's own id.
        this.__updateAdapterOfMediaAsset = object : EntityDeleteOrUpdateAdapter<MediaAsset>() {
            public override fun createQuery(): String = "UPDATE OR ABORT `MediaAsset` SET `url` = ?,`thumbnailUrl` = ?,`name` = ?,`id` = ?,`filesize` = ?,`contentType` = ?,`duration` = ?,`markers` = ?,`renditions` = ?,`captions` = ?,`userProgress` = ? WHERE `id` = ?"

            // Binding of parameters 1 to 11 is identical to the insert adapter, so both must
            // change together when a column is added.
            public override fun bind(statement: SQLiteStatement, entity: MediaAsset) {
                statement.bindText(1, entity.url)
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpThumbnailUrl)
                }
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpName)
                }
                statement.bindLong(4, entity.id.toLong())
                statement.bindLong(5, entity.filesize)
                val _tmpContentType: String? = entity.contentType
                if (_tmpContentType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpContentType)
                }
                statement.bindDouble(7, entity.duration.toDouble())
                val _tmpMarkers: ArrayList<AssetMarker>? = entity.markers
                val _tmp: String? = _tmpMarkers?.let { __mVDataConverter.fromAssetMarker(it) }
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp)
                }
                statement.bindText(9, __mVDataConverter.fromRendition(entity.renditions))
                val _tmpCaptions: ArrayList<ClosedCaptions>? = entity.captions
                val _tmp_1: String? = _tmpCaptions?.let { __mVDataConverter.fromCaption(it) }
                if (_tmp_1 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_1)
                }
                val _tmpUserProgress: AssetUserProgress? = entity.userProgress
                val _tmp_2: String? = __mVDataConverter.fromAssetUserProgress(_tmpUserProgress)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmp_2)
                }
                // The WHERE id uses the same value as the SET id, so this update cannot move a row
                // to a different id.
                statement.bindLong(12, entity.id.toLong())
            }
        }
    }

    /**
     * Runs the insert in a write transaction and returns the row id SQLite assigns to the stored
     * row.
     */
    public override fun addMediaAsset(media: MediaAsset): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfMediaAsset.insertAndReturnId(_connection, media)
        _result
    }

    /**
     * Returns how many rows were changed: 0 when no row has media.id, otherwise 1 per matching
     * row.
     */
    public override fun updateMediaAsset(media: MediaAsset): Int = performBlocking(__db, false, true) { _connection ->
        val _total: Int = __updateAdapterOfMediaAsset.handle(_connection, media)
        _total
    }

    /**
     * Returns the first row whose id matches, or null when none does, without opening a
     * transaction.
     */
    public override fun getMediaAssetById(id: Int): MediaAsset? {
        val _sql: String = "select * from MediaAsset where id=?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                // Columns are found by name and throw if missing, so the order of columns produced
                // by select * does not matter.
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFilesize: Int = getColumnIndexOrThrow(_stmt, "filesize")
                val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "contentType")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfMarkers: Int = getColumnIndexOrThrow(_stmt, "markers")
                val _columnIndexOfRenditions: Int = getColumnIndexOrThrow(_stmt, "renditions")
                val _columnIndexOfCaptions: Int = getColumnIndexOrThrow(_stmt, "captions")
                val _columnIndexOfUserProgress: Int = getColumnIndexOrThrow(_stmt, "userProgress")
                val _result: MediaAsset?
                if (_stmt.step()) {
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpId: Int
                    // A stored value outside the Int range wraps when narrowed; for example,
                    // 2147483648 becomes -2147483648.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpFilesize: Long
                    _tmpFilesize = _stmt.getLong(_columnIndexOfFilesize)
                    val _tmpContentType: String?
                    if (_stmt.isNull(_columnIndexOfContentType)) {
                        _tmpContentType = null
                    } else {
                        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
                    }
                    val _tmpDuration: Float
                    // Reading back through a double and then a float keeps any value written from
                    // a Float exact.
                    _tmpDuration = _stmt.getDouble(_columnIndexOfDuration).toFloat()
                    val _tmpMarkers: ArrayList<AssetMarker>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfMarkers)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfMarkers)
                    }
                    // A NULL column yields a null list without calling the converter.
                    _tmpMarkers = _tmp?.let { __mVDataConverter.fromAssetMarkerString(it) }
                    val _tmpRenditions: ArrayList<Rendition>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfRenditions)
                    // A null renditions result here raises IllegalStateException through error(),
                    // because the entity requires a list.
                    val _tmp_2: ArrayList<Rendition>? = __mVDataConverter.fromRenditionString(_tmp_1)
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.util.ArrayList<com.obdavex.mva.database.entities.assets.video.Rendition>', but it was NULL.")
                    } else {
                        _tmpRenditions = _tmp_2
                    }
                    val _tmpCaptions: ArrayList<ClosedCaptions>?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfCaptions)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfCaptions)
                    }
                    _tmpCaptions = _tmp_3?.let { __mVDataConverter.fromCaptionString(it) }
                    val _tmpUserProgress: AssetUserProgress?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfUserProgress)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfUserProgress)
                    }
                    _tmpUserProgress = _tmp_4?.let { __mVDataConverter.fromAssetUserProgressString(it) }
                    // Arguments are positional, so their order must match MediaAsset's constructor
                    // parameters.
                    _result = MediaAsset(_tmpUrl, _tmpThumbnailUrl, _tmpName, _tmpId, _tmpFilesize, _tmpContentType, _tmpDuration, _tmpMarkers, _tmpRenditions, _tmpCaptions, _tmpUserProgress)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement is closed on every exit, including exceptions thrown by
                // getColumnIndexOrThrow or error().
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The converter is constructed inside this class, so no converter classes are reported as
         * required.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
