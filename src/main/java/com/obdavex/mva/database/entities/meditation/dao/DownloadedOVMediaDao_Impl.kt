/*
 * Stores and reads DownloadedOVMedia rows in a SQLite table managed by Room, turning each entity
 * into 29 bound column values and back again. Writes go through performBlocking, which runs the
 * work on a writable connection inside a transaction. Reads return Flows built by createFlow,
 * which run their SELECT again whenever the DownloadedOVMedia table changes. The insert and update
 * adapters share one binding layout, and the two SELECT readers share one decoding layout, so the
 * column order in the SQL strings, the bind positions and the constructor argument order must all
 * change together. Nested values travel as text that the two converter fields produce and parse:
 * assets, tags, author, resource, secondary track and download records.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every method reaches the database through this RoomDatabase. Writes call performBlocking and
 * finish before returning; reads are wrapped in createFlow and run only when the returned Flow is
 * collected.
 */
class DownloadedOVMediaDao_Impl(
    private val __db: RoomDatabase,
) : DownloadedOVMediaDao {
    /**
     * Writes a whole row with INSERT OR REPLACE. When the insert would break a uniqueness
     * constraint, SQLite first removes the conflicting row and then inserts the new one, so saving
     * the same entity twice replaces the row instead of raising an error.
     */
    private val __insertAdapterOfDownloadedOVMedia: EntityInsertAdapter<DownloadedOVMedia> =
        object : EntityInsertAdapter<DownloadedOVMedia>() {
            // The 29 column names here give each placeholder its meaning, so bind must fill
            // positions 1 to 29 in exactly this order. Adding a column means adding a name, a
            // question mark and a bind call at the matching position.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `DownloadedOVMedia` (`id`,`globalId`,`isFavourite`,`totalDuration`,`title`,`description`,`type`,`featured`,`seriesId`,`channelId`,`publishedAt`,`mediaAsset`,`coverAsset`,`tags`,`isDownloaded`,`author`,`lastQueryTimeStamp`,`subtype`,`supportingResource`,`secondaryTrack`,`free`,`secondaryTrackId`,`primaryDownload`,`secondaryDownload`,`downloadedViaAudioModuleV2`,`insertedAt`,`lastVisitedAt`,`questId`,`questName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholder positions are 1-based. Nullable text and Long fields get bindNull when
            // absent, and non-null primitives are bound directly with no null branch.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: DownloadedOVMedia,
            ) {
                // Position 1 is the first name in the column list. The id is stored exactly as the
                // entity holds it.
                statement.bindLong(1, entity.id)
                // A null globalId is stored as SQL NULL rather than as an empty string, and the
                // readers turn that NULL back into null.
                val _tmpGlobalId: String? = entity.globalId
                if (_tmpGlobalId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpGlobalId)
                }
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false. The readers treat any nonzero value as true.
                statement.bindLong(3, (if (entity.isFavourite) 1 else 0).toLong())
                // The Float duration widens to Double for SQLite's REAL storage. For example 12.5f
                // is stored as 12.5 and reads back as 12.5f; every Float fits exactly in a Double,
                // so the round trip loses nothing.
                statement.bindDouble(4, entity.totalDuration.toDouble())
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTitle)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpDescription)
                }
                val _tmpType: String? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpType)
                }
                statement.bindLong(8, (if (entity.featured) 1 else 0).toLong())
                statement.bindLong(9, entity.seriesId)
                statement.bindLong(10, entity.channelId)
                // publishedAt has no null branch because the entity exposes it as a non-null
                // String. The readers also read it without an isNull check.
                statement.bindText(11, entity.publishedAt)
                val _tmpPrimaryAsset: MediaAsset? = entity.mediaAsset
                // The asset goes to the converter even when it is null. The converter's result,
                // not the field, decides whether NULL or text is stored at position 12.
                val _tmp: String? = __mVDataConverter.fromPrimaryAsset(_tmpPrimaryAsset)
                if (_tmp == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp)
                }
                val _tmpCoverAsset: ImageAsset? = entity.coverAsset
                // The cover asset follows the same pattern: the converter sees the raw nullable
                // value, and a null result is stored as NULL at position 13.
                val _tmp_1: String? = __mVDataConverter.fromCoverAsset(_tmpCoverAsset)
                if (_tmp_1 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_1)
                }
                val _tmpTags: ArrayList<MediaTag>? = entity.tags
                // Unlike the asset fields, tags are checked for null before conversion, so
                // fromMediaTagList only ever receives a non-null list. A null list always stores
                // NULL.
                val _tmp_2: String? =
                    if (_tmpTags == null) {
                        null
                    } else {
                        __meditationsDataConverter.fromMediaTagList(_tmpTags)
                    }
                if (_tmp_2 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp_2)
                }
                statement.bindLong(15, (if (entity.isDownloaded) 1 else 0).toLong())
                // The author is converted to text the same way as the assets, with a null
                // converter result stored as NULL at position 16.
                val _tmpAuthor: Author? = entity.author
                val _tmp_3: String? = __mVDataConverter.fromAuthor(_tmpAuthor)
                if (_tmp_3 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmp_3)
                }
                // lastQueryTimeStamp is a non-null Long, so it is bound directly.
                statement.bindLong(17, entity.lastQueryTimeStamp)
                val _tmpSubtype: String? = entity.subtype
                if (_tmpSubtype == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpSubtype)
                }
                val _tmpSupportingResource: OVResource? = entity.supportingResource
                // The supporting resource and the secondary track below are passed to the
                // converter as they are, nulls included. Only a null converter result leads to
                // bindNull.
                val _tmp_4: String? = __meditationsDataConverter.fromOvResource(_tmpSupportingResource)
                if (_tmp_4 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmp_4)
                }
                val _tmpSecondaryTrack: OVMedia? = entity.secondaryTrack
                val _tmp_5: String? = __meditationsDataConverter.fromOVMedia(_tmpSecondaryTrack)
                if (_tmp_5 == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmp_5)
                }
                statement.bindLong(21, (if (entity.free) 1 else 0).toLong())
                // secondaryTrackId is a plain Long column kept beside the serialized
                // secondaryTrack at position 20. getSecondaryMediaCount filters on this column, so
                // the two should describe the same track.
                statement.bindLong(22, entity.secondaryTrackId)
                val _tmpPrimaryDownload: MVDownload? = entity.primaryDownload
                // The primary and secondary downloads share one converter, so columns 23 and 24
                // hold the same text format. updatePrimaryDownload and updateSecondaryDownload
                // write with the same converter, so all three paths stay readable by
                // convertToMVDownload.
                val _tmp_6: String? = __meditationsDataConverter.fromMVDownload(_tmpPrimaryDownload)
                if (_tmp_6 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmp_6)
                }
                val _tmpSecondaryDownload: MVDownload? = entity.secondaryDownload
                val _tmp_7: String? = __meditationsDataConverter.fromMVDownload(_tmpSecondaryDownload)
                if (_tmp_7 == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmp_7)
                }
                // Same 1/0 encoding as the other flags, at position 25.
                statement.bindLong(
                    25,
                    (if (entity.downloadedViaAudioModuleV2) 1 else 0).toLong()
                )
                // insertedAt and lastVisitedAt are non-null Longs. updateLastVisitedTime later
                // rewrites only the value held at position 27.
                statement.bindLong(26, entity.insertedAt)
                statement.bindLong(27, entity.lastVisitedAt)
                // questId is a nullable Long, so unlike seriesId and channelId it needs a null
                // branch, and its absence is stored as NULL.
                val _tmpQuestId: Long? = entity.questId
                if (_tmpQuestId == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmpQuestId)
                }
                // questName is the last of the 29 placeholders, matching the last column named in
                // createQuery.
                val _tmpQuestName: String? = entity.questName
                if (_tmpQuestName == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, _tmpQuestName)
                }
            }
        }

    /**
     * Rewrites every column of the row whose id equals the entity's id. UPDATE OR ABORT stops the
     * statement and undoes its changes if a constraint fails. When no row has that id, nothing
     * changes and no error is raised.
     */
    private val __updateAdapterOfDownloadedOVMedia: EntityDeleteOrUpdateAdapter<DownloadedOVMedia> =
        object : EntityDeleteOrUpdateAdapter<DownloadedOVMedia>() {
            // There are 30 placeholders: 1 to 29 follow the insert layout, and the 30th feeds the
            // WHERE clause.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `DownloadedOVMedia` SET `id` = ?,`globalId` = ?,`isFavourite` = ?,`totalDuration` = ?,`title` = ?,`description` = ?,`type` = ?,`featured` = ?,`seriesId` = ?,`channelId` = ?,`publishedAt` = ?,`mediaAsset` = ?,`coverAsset` = ?,`tags` = ?,`isDownloaded` = ?,`author` = ?,`lastQueryTimeStamp` = ?,`subtype` = ?,`supportingResource` = ?,`secondaryTrack` = ?,`free` = ?,`secondaryTrackId` = ?,`primaryDownload` = ?,`secondaryDownload` = ?,`downloadedViaAudioModuleV2` = ?,`insertedAt` = ?,`lastVisitedAt` = ?,`questId` = ?,`questName` = ? WHERE `id` = ?"

            // Positions 1 to 29 bind exactly as in the insert adapter's bind. A change to how one
            // column is encoded must be made in both, or rows written by save and update would
            // differ.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: DownloadedOVMedia,
            ) {
                // Position 1 and position 30 both take entity.id, so this path always writes a
                // row's id back to the same value. It can never move a row to a different id.
                statement.bindLong(1, entity.id)
                val _tmpGlobalId: String? = entity.globalId
                if (_tmpGlobalId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpGlobalId)
                }
                statement.bindLong(3, (if (entity.isFavourite) 1 else 0).toLong())
                statement.bindDouble(4, entity.totalDuration.toDouble())
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTitle)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpDescription)
                }
                val _tmpType: String? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpType)
                }
                statement.bindLong(8, (if (entity.featured) 1 else 0).toLong())
                statement.bindLong(9, entity.seriesId)
                statement.bindLong(10, entity.channelId)
                statement.bindText(11, entity.publishedAt)
                val _tmpPrimaryAsset: MediaAsset? = entity.mediaAsset
                val _tmp: String? = __mVDataConverter.fromPrimaryAsset(_tmpPrimaryAsset)
                if (_tmp == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp)
                }
                val _tmpCoverAsset: ImageAsset? = entity.coverAsset
                val _tmp_1: String? = __mVDataConverter.fromCoverAsset(_tmpCoverAsset)
                if (_tmp_1 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmp_1)
                }
                // The same null check before fromMediaTagList as on insert, so a null tag list is
                // stored as NULL.
                val _tmpTags: ArrayList<MediaTag>? = entity.tags
                val _tmp_2: String? =
                    if (_tmpTags == null) {
                        null
                    } else {
                        __meditationsDataConverter.fromMediaTagList(_tmpTags)
                    }
                if (_tmp_2 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp_2)
                }
                statement.bindLong(15, (if (entity.isDownloaded) 1 else 0).toLong())
                val _tmpAuthor: Author? = entity.author
                val _tmp_3: String? = __mVDataConverter.fromAuthor(_tmpAuthor)
                if (_tmp_3 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmp_3)
                }
                // Each non-null Long and Boolean field is bound directly, exactly as in the insert
                // adapter.
                statement.bindLong(17, entity.lastQueryTimeStamp)
                val _tmpSubtype: String? = entity.subtype
                if (_tmpSubtype == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpSubtype)
                }
                val _tmpSupportingResource: OVResource? = entity.supportingResource
                val _tmp_4: String? = __meditationsDataConverter.fromOvResource(_tmpSupportingResource)
                if (_tmp_4 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmp_4)
                }
                val _tmpSecondaryTrack: OVMedia? = entity.secondaryTrack
                val _tmp_5: String? = __meditationsDataConverter.fromOVMedia(_tmpSecondaryTrack)
                if (_tmp_5 == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmp_5)
                }
                statement.bindLong(21, (if (entity.free) 1 else 0).toLong())
                // secondaryTrackId is rewritten together with secondaryTrack, so a full update
                // keeps the two columns consistent as long as the entity does.
                statement.bindLong(22, entity.secondaryTrackId)
                val _tmpPrimaryDownload: MVDownload? = entity.primaryDownload
                val _tmp_6: String? = __meditationsDataConverter.fromMVDownload(_tmpPrimaryDownload)
                if (_tmp_6 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmp_6)
                }
                val _tmpSecondaryDownload: MVDownload? = entity.secondaryDownload
                val _tmp_7: String? = __meditationsDataConverter.fromMVDownload(_tmpSecondaryDownload)
                if (_tmp_7 == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmp_7)
                }
                statement.bindLong(
                    25,
                    (if (entity.downloadedViaAudioModuleV2) 1 else 0).toLong()
                )
                statement.bindLong(26, entity.insertedAt)
                statement.bindLong(27, entity.lastVisitedAt)
                val _tmpQuestId: Long? = entity.questId
                if (_tmpQuestId == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmpQuestId)
                }
                val _tmpQuestName: String? = entity.questName
                if (_tmpQuestName == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, _tmpQuestName)
                }
                // The WHERE placeholder also takes entity.id, so the entity's current id selects
                // which row is overwritten.
                statement.bindLong(30, entity.id)
            }
        }

    /**
     * Built once per DAO instance. It is declared after the adapters, but the adapters only use it
     * inside bind, which runs on later calls after construction has finished, so the field is set
     * by then.
     */
    private val __mVDataConverter: MVDataConverter = MVDataConverter()

    /**
     * Produces and parses the text held in the tags, supportingResource, secondaryTrack,
     * primaryDownload and secondaryDownload columns.
     */
    private val __meditationsDataConverter: MeditationsDataConverter = MeditationsDataConverter()

    /**
     * Runs the insert on a writable connection inside a transaction (the false and true arguments)
     * and returns once it is done. insertAndReturnId returns the SQLite rowid of the inserted row;
     * after a REPLACE this is the rowid of the newly inserted row.
     */
    override fun saveDownloadedMedia(downloadedOVMedia: DownloadedOVMedia): Long =
        performBlocking(__db, false, true) { _connection ->
            val _result: Long = __insertAdapterOfDownloadedOVMedia.insertAndReturnId(_connection, downloadedOVMedia)
            _result
        }

    /**
     * A blocking full-row write. handle reports how many rows changed, but that count is dropped
     * here, so callers cannot tell whether a row with this id existed.
     */
    override fun updateDownloadedMedia(downloadedOVMedia: DownloadedOVMedia) {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfDownloadedOVMedia.handle(_connection, downloadedOVMedia)
        }
    }

    /**
     * Removes the row with this id. An id that matches no row deletes nothing and raises no error.
     */
    override fun deleteDownloadedMedia(id: Long) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM DownloadedOVMedia WHERE id = ?"
            // use closes the prepared statement even if binding or step throws, so the statement
            // is never left open on the connection.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // step executes the DELETE. It produces no result rows, so its Boolean return is
                // not used.
                _stmt.step()
            }
        }
    }

    /**
     * Deletes every row in one statement inside a transaction. Collectors of the Flows below then
     * run their queries again and receive an empty list, null or a count of 0.
     */
    override fun nukeTable() {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE from DownloadedOVMedia"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Changes only lastVisitedAt and leaves every other column as stored. It therefore cannot
     * overwrite columns that changed after the caller read the entity, unlike
     * updateDownloadedMedia.
     */
    override fun updateLastVisitedTime(
        id: Long,
        lastVisitedTimestamp: Long,
    ) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "UPDATE DownloadedOVMedia SET lastVisitedAt = ? WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Placeholder 1 is the timestamp and placeholder 2 is the id, matching their order
                // in the SQL. Swapping the two binds would look for a row whose id equals the
                // timestamp.
                _stmt.bindLong(_argIndex, lastVisitedTimestamp)
                _argIndex = 2
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            }
        }
    }

    /**
     * Returns a Flow that runs the SELECT when collected, and again each time a write marks
     * DownloadedOVMedia as changed. The false argument means the read does not run inside a
     * transaction.
     */
    override fun getDownloadedMedia(id: Long): Flow<DownloadedOVMedia?> {
        val _sql: String = "SELECT * FROM DownloadedOVMedia WHERE id = ?"
        // The table-name array tells createFlow which table's changes trigger a new emission;
        // writes to other tables do not.
        return createFlow(
            __db,
            false,
            arrayOf<String>("DownloadedOVMedia"),
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The id is bound inside the block, so each re-run of the query uses the same id
                // captured when the Flow was created.
                _stmt.bindLong(_argIndex, id)
                // Column positions are looked up by name once per run, before stepping, because
                // SELECT * gives no fixed order. getColumnIndexOrThrow throws when a name is
                // missing, so a table without any of these 29 columns fails here before any row is
                // read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
                val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
                val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfFeatured: Int = getColumnIndexOrThrow(_stmt, "featured")
                val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
                val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
                val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
                val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
                val _columnIndexOfIsDownloaded: Int = getColumnIndexOrThrow(_stmt, "isDownloaded")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfLastQueryTimeStamp: Int = getColumnIndexOrThrow(_stmt, "lastQueryTimeStamp")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfSupportingResource: Int = getColumnIndexOrThrow(_stmt, "supportingResource")
                val _columnIndexOfSecondaryTrack: Int = getColumnIndexOrThrow(_stmt, "secondaryTrack")
                val _columnIndexOfFree: Int = getColumnIndexOrThrow(_stmt, "free")
                val _columnIndexOfSecondaryTrackId: Int = getColumnIndexOrThrow(_stmt, "secondaryTrackId")
                val _columnIndexOfPrimaryDownload: Int = getColumnIndexOrThrow(_stmt, "primaryDownload")
                val _columnIndexOfSecondaryDownload: Int = getColumnIndexOrThrow(_stmt, "secondaryDownload")
                val _columnIndexOfDownloadedViaAudioModuleV2: Int =
                    getColumnIndexOrThrow(_stmt, "downloadedViaAudioModuleV2")
                val _columnIndexOfInsertedAt: Int = getColumnIndexOrThrow(_stmt, "insertedAt")
                val _columnIndexOfLastVisitedAt: Int = getColumnIndexOrThrow(_stmt, "lastVisitedAt")
                val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
                val _columnIndexOfQuestName: Int = getColumnIndexOrThrow(_stmt, "questName")
                val _result: DownloadedOVMedia?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpGlobalId: String?
                    if (_stmt.isNull(_columnIndexOfGlobalId)) {
                        _tmpGlobalId = null
                    } else {
                        _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
                    }
                    val _tmpIsFavourite: Boolean
                    // Any nonzero stored value gives true, so 1 or 2 both read as true and only 0
                    // reads as false.
                    _tmpIsFavourite = _stmt.getLong(_columnIndexOfIsFavourite).toInt() != 0
                    val _tmpTotalDuration: Float
                    // The REAL column is read as Double and narrowed back to Float, undoing the
                    // widening done at bind time.
                    _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpFeatured: Boolean
                    _tmpFeatured = _stmt.getLong(_columnIndexOfFeatured).toInt() != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpChannelId: Long
                    _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
                    val _tmpPublishedAt: String
                    // Read without an isNull check to match the non-null String field.
                    _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
                    val _tmpMediaAsset: MediaAsset?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfMediaAsset)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfMediaAsset)
                    }
                    // A NULL column gives null without calling the converter, so only non-null
                    // text reaches fromPrimaryAssetString.
                    if (_tmp == null) {
                        _tmpMediaAsset = null
                    } else {
                        _tmpMediaAsset = __mVDataConverter.fromPrimaryAssetString(_tmp)
                    }
                    val _tmpCoverAsset: ImageAsset?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfCoverAsset)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfCoverAsset)
                    }
                    if (_tmp_1 == null) {
                        _tmpCoverAsset = null
                    } else {
                        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_1)
                    }
                    val _tmpTags: ArrayList<MediaTag>?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfTags)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfTags)
                    }
                    if (_tmp_2 == null) {
                        _tmpTags = null
                    } else {
                        // As on the write side, the tag converter only ever sees non-null text,
                        // and NULL gives a null list.
                        _tmpTags = __meditationsDataConverter.toMediaTagList(_tmp_2)
                    }
                    val _tmpIsDownloaded: Boolean
                    _tmpIsDownloaded = _stmt.getLong(_columnIndexOfIsDownloaded).toInt() != 0
                    val _tmpAuthor: Author?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfAuthor)
                    }
                    if (_tmp_3 == null) {
                        _tmpAuthor = null
                    } else {
                        // The author follows the same NULL-skips-converter pattern as the assets.
                        _tmpAuthor = __mVDataConverter.fromAuthorString(_tmp_3)
                    }
                    val _tmpLastQueryTimeStamp: Long
                    _tmpLastQueryTimeStamp = _stmt.getLong(_columnIndexOfLastQueryTimeStamp)
                    val _tmpSubtype: String?
                    if (_stmt.isNull(_columnIndexOfSubtype)) {
                        _tmpSubtype = null
                    } else {
                        _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    }
                    val _tmpSupportingResource: OVResource?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfSupportingResource)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfSupportingResource)
                    }
                    // Here the possibly null text goes straight to the converter. For a NULL
                    // column the field receives whatever convertToOvResource returns for null, and
                    // the same holds for the secondary track and both downloads below.
                    _tmpSupportingResource = __meditationsDataConverter.convertToOvResource(_tmp_4)
                    val _tmpSecondaryTrack: OVMedia?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSecondaryTrack)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSecondaryTrack)
                    }
                    _tmpSecondaryTrack = __meditationsDataConverter.convertToOVMedia(_tmp_5)
                    val _tmpFree: Boolean
                    // free uses the same nonzero-is-true rule as the other flags.
                    _tmpFree = _stmt.getLong(_columnIndexOfFree).toInt() != 0
                    val _tmpSecondaryTrackId: Long
                    _tmpSecondaryTrackId = _stmt.getLong(_columnIndexOfSecondaryTrackId)
                    val _tmpPrimaryDownload: MVDownload?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryDownload)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfPrimaryDownload)
                    }
                    _tmpPrimaryDownload = __meditationsDataConverter.convertToMVDownload(_tmp_6)
                    val _tmpSecondaryDownload: MVDownload?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfSecondaryDownload)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfSecondaryDownload)
                    }
                    _tmpSecondaryDownload = __meditationsDataConverter.convertToMVDownload(_tmp_7)
                    val _tmpDownloadedViaAudioModuleV2: Boolean
                    // downloadedViaAudioModuleV2 also uses the nonzero-is-true rule.
                    _tmpDownloadedViaAudioModuleV2 = _stmt.getLong(_columnIndexOfDownloadedViaAudioModuleV2).toInt() != 0
                    val _tmpInsertedAt: Long
                    _tmpInsertedAt = _stmt.getLong(_columnIndexOfInsertedAt)
                    val _tmpLastVisitedAt: Long
                    _tmpLastVisitedAt = _stmt.getLong(_columnIndexOfLastVisitedAt)
                    // questId keeps NULL as null instead of reading 0, so a missing quest can be
                    // told apart from an id of 0.
                    val _tmpQuestId: Long?
                    if (_stmt.isNull(_columnIndexOfQuestId)) {
                        _tmpQuestId = null
                    } else {
                        _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId)
                    }
                    val _tmpQuestName: String?
                    if (_stmt.isNull(_columnIndexOfQuestName)) {
                        _tmpQuestName = null
                    } else {
                        _tmpQuestName = _stmt.getText(_columnIndexOfQuestName)
                    }
                    // Arguments are positional, so their order must match the DownloadedOVMedia
                    // constructor. The same order appears in getAllDownloadedMedias.
                    _result =
                        DownloadedOVMedia(
                            _tmpId,
                            _tmpGlobalId,
                            _tmpIsFavourite,
                            _tmpTotalDuration,
                            _tmpTitle,
                            _tmpDescription,
                            _tmpType,
                            _tmpFeatured,
                            _tmpSeriesId,
                            _tmpChannelId,
                            _tmpPublishedAt,
                            _tmpMediaAsset,
                            _tmpCoverAsset,
                            _tmpTags,
                            _tmpIsDownloaded,
                            _tmpAuthor,
                            _tmpLastQueryTimeStamp,
                            _tmpSubtype,
                            _tmpSupportingResource,
                            _tmpSecondaryTrack,
                            _tmpFree,
                            _tmpSecondaryTrackId,
                            _tmpPrimaryDownload,
                            _tmpSecondaryDownload,
                            _tmpDownloadedViaAudioModuleV2,
                            _tmpInsertedAt,
                            _tmpLastVisitedAt,
                            _tmpQuestId,
                            _tmpQuestName,
                        )
                } else {
                    // No row has that id, so the Flow emits null. This also happens when an
                    // observed row is deleted.
                    _result = null
                }
                // The value of the use block becomes the Flow's emission, and the statement is
                // closed after it is produced.
                _result
            }
        }
    }

    /**
     * Emits the whole table as a list and runs again after every change to the table. An empty
     * table gives an empty list, never null. The SQL has no ORDER BY, so row order is whatever
     * SQLite returns.
     */
    override fun getAllDownloadedMedias(): Flow<List<DownloadedOVMedia>> {
        val _sql: String = "SELECT * FROM DownloadedOVMedia"
        return createFlow(
            __db,
            false,
            arrayOf<String>("DownloadedOVMedia"),
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
                val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
                val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfFeatured: Int = getColumnIndexOrThrow(_stmt, "featured")
                val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
                val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
                val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
                val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
                val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
                val _columnIndexOfIsDownloaded: Int = getColumnIndexOrThrow(_stmt, "isDownloaded")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfLastQueryTimeStamp: Int = getColumnIndexOrThrow(_stmt, "lastQueryTimeStamp")
                val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
                val _columnIndexOfSupportingResource: Int = getColumnIndexOrThrow(_stmt, "supportingResource")
                val _columnIndexOfSecondaryTrack: Int = getColumnIndexOrThrow(_stmt, "secondaryTrack")
                val _columnIndexOfFree: Int = getColumnIndexOrThrow(_stmt, "free")
                val _columnIndexOfSecondaryTrackId: Int = getColumnIndexOrThrow(_stmt, "secondaryTrackId")
                val _columnIndexOfPrimaryDownload: Int = getColumnIndexOrThrow(_stmt, "primaryDownload")
                val _columnIndexOfSecondaryDownload: Int = getColumnIndexOrThrow(_stmt, "secondaryDownload")
                val _columnIndexOfDownloadedViaAudioModuleV2: Int =
                    getColumnIndexOrThrow(_stmt, "downloadedViaAudioModuleV2")
                val _columnIndexOfInsertedAt: Int = getColumnIndexOrThrow(_stmt, "insertedAt")
                val _columnIndexOfLastVisitedAt: Int = getColumnIndexOrThrow(_stmt, "lastVisitedAt")
                val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
                val _columnIndexOfQuestName: Int = getColumnIndexOrThrow(_stmt, "questName")
                // A fresh list is built on every run, so each emission is a new list rather than a
                // changed earlier one.
                val _result: MutableList<DownloadedOVMedia> = mutableListOf()
                // step returns true for each row and false after the last row, which ends the
                // loop. An empty result skips the loop entirely.
                while (_stmt.step()) {
                    // Each row is decoded with the same rules as getDownloadedMedia, so any change
                    // to how a column is read must be made in both places.
                    val _item: DownloadedOVMedia
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpGlobalId: String?
                    if (_stmt.isNull(_columnIndexOfGlobalId)) {
                        _tmpGlobalId = null
                    } else {
                        _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
                    }
                    val _tmpIsFavourite: Boolean
                    _tmpIsFavourite = _stmt.getLong(_columnIndexOfIsFavourite).toInt() != 0
                    val _tmpTotalDuration: Float
                    // Same REAL-to-Float narrowing as in the single-row reader.
                    _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpFeatured: Boolean
                    _tmpFeatured = _stmt.getLong(_columnIndexOfFeatured).toInt() != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpChannelId: Long
                    _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
                    val _tmpPublishedAt: String
                    // Non-null read, matching the single-row reader.
                    _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
                    val _tmpMediaAsset: MediaAsset?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfMediaAsset)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfMediaAsset)
                    }
                    if (_tmp == null) {
                        _tmpMediaAsset = null
                    } else {
                        _tmpMediaAsset = __mVDataConverter.fromPrimaryAssetString(_tmp)
                    }
                    val _tmpCoverAsset: ImageAsset?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfCoverAsset)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfCoverAsset)
                    }
                    if (_tmp_1 == null) {
                        _tmpCoverAsset = null
                    } else {
                        _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_1)
                    }
                    val _tmpTags: ArrayList<MediaTag>?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfTags)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfTags)
                    }
                    if (_tmp_2 == null) {
                        _tmpTags = null
                    } else {
                        // Tags reach the converter only when the column is not NULL.
                        _tmpTags = __meditationsDataConverter.toMediaTagList(_tmp_2)
                    }
                    val _tmpIsDownloaded: Boolean
                    _tmpIsDownloaded = _stmt.getLong(_columnIndexOfIsDownloaded).toInt() != 0
                    val _tmpAuthor: Author?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfAuthor)
                    }
                    if (_tmp_3 == null) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = __mVDataConverter.fromAuthorString(_tmp_3)
                    }
                    val _tmpLastQueryTimeStamp: Long
                    _tmpLastQueryTimeStamp = _stmt.getLong(_columnIndexOfLastQueryTimeStamp)
                    val _tmpSubtype: String?
                    if (_stmt.isNull(_columnIndexOfSubtype)) {
                        _tmpSubtype = null
                    } else {
                        _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                    }
                    val _tmpSupportingResource: OVResource?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfSupportingResource)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfSupportingResource)
                    }
                    // Resource, secondary track and download columns pass their nullable text
                    // straight to the converters, as in the single-row reader.
                    _tmpSupportingResource = __meditationsDataConverter.convertToOvResource(_tmp_4)
                    val _tmpSecondaryTrack: OVMedia?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSecondaryTrack)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSecondaryTrack)
                    }
                    _tmpSecondaryTrack = __meditationsDataConverter.convertToOVMedia(_tmp_5)
                    val _tmpFree: Boolean
                    _tmpFree = _stmt.getLong(_columnIndexOfFree).toInt() != 0
                    val _tmpSecondaryTrackId: Long
                    _tmpSecondaryTrackId = _stmt.getLong(_columnIndexOfSecondaryTrackId)
                    val _tmpPrimaryDownload: MVDownload?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryDownload)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfPrimaryDownload)
                    }
                    _tmpPrimaryDownload = __meditationsDataConverter.convertToMVDownload(_tmp_6)
                    val _tmpSecondaryDownload: MVDownload?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfSecondaryDownload)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfSecondaryDownload)
                    }
                    _tmpSecondaryDownload = __meditationsDataConverter.convertToMVDownload(_tmp_7)
                    val _tmpDownloadedViaAudioModuleV2: Boolean
                    _tmpDownloadedViaAudioModuleV2 = _stmt.getLong(_columnIndexOfDownloadedViaAudioModuleV2).toInt() != 0
                    val _tmpInsertedAt: Long
                    _tmpInsertedAt = _stmt.getLong(_columnIndexOfInsertedAt)
                    val _tmpLastVisitedAt: Long
                    _tmpLastVisitedAt = _stmt.getLong(_columnIndexOfLastVisitedAt)
                    val _tmpQuestId: Long?
                    if (_stmt.isNull(_columnIndexOfQuestId)) {
                        _tmpQuestId = null
                    } else {
                        _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId)
                    }
                    val _tmpQuestName: String?
                    if (_stmt.isNull(_columnIndexOfQuestName)) {
                        _tmpQuestName = null
                    } else {
                        _tmpQuestName = _stmt.getText(_columnIndexOfQuestName)
                    }
                    _item =
                        DownloadedOVMedia(
                            _tmpId,
                            _tmpGlobalId,
                            _tmpIsFavourite,
                            _tmpTotalDuration,
                            _tmpTitle,
                            _tmpDescription,
                            _tmpType,
                            _tmpFeatured,
                            _tmpSeriesId,
                            _tmpChannelId,
                            _tmpPublishedAt,
                            _tmpMediaAsset,
                            _tmpCoverAsset,
                            _tmpTags,
                            _tmpIsDownloaded,
                            _tmpAuthor,
                            _tmpLastQueryTimeStamp,
                            _tmpSubtype,
                            _tmpSupportingResource,
                            _tmpSecondaryTrack,
                            _tmpFree,
                            _tmpSecondaryTrackId,
                            _tmpPrimaryDownload,
                            _tmpSecondaryDownload,
                            _tmpDownloadedViaAudioModuleV2,
                            _tmpInsertedAt,
                            _tmpLastVisitedAt,
                            _tmpQuestId,
                            _tmpQuestName,
                        )
                    // Rows are appended in the order step returns them.
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Emits how many other rows, apart from currentDownloadId, refer to the same secondaryTrackId.
     * Example: rows (id 1, track 7), (id 2, track 7) and (id 3, track 9), with currentDownloadId 1
     * and secondaryTrackId 7: only id 2 matches, so 1 is emitted, and a new count is emitted
     * whenever the table changes.
     */
    override fun getSecondaryMediaCount(
        currentDownloadId: Long,
        secondaryTrackId: Long,
    ): Flow<Int> {
        // id != ? leaves the caller's own row out of the count, so a result of 0 means no other
        // row refers to that track.
        val _sql: String = "SELECT COUNT(*) FROM DownloadedOVMedia WHERE id != ? AND secondaryTrackId = ?"
        return createFlow(
            __db,
            false,
            arrayOf<String>("DownloadedOVMedia"),
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Placeholder 1 is the excluded id and placeholder 2 is the track id, in SQL
                // order.
                _stmt.bindLong(_argIndex, currentDownloadId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondaryTrackId)
                val _result: Int
                // COUNT(*) without GROUP BY yields exactly one row even for an empty table, so the
                // else branch giving 0 is only a fallback.
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count is read as a 64-bit value from column 0 and narrowed to Int.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            }
        }
    }

    /**
     * Replaces only the primaryDownload column of one row with the converter's text, and stores
     * NULL if the converter returns null. An id that matches no row changes nothing.
     */
    override fun updatePrimaryDownload(
        id: Long,
        primaryDownload: MVDownload,
    ) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "UPDATE DownloadedOVMedia SET primaryDownload = ? WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The same converter as the adapters, so text written here decodes the same way as
                // text written by a full save.
                val _tmp: String? = __meditationsDataConverter.fromMVDownload(primaryDownload)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                // The id fills the second placeholder, after the download text.
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            }
        }
    }

    /**
     * Mirrors updatePrimaryDownload but writes the secondaryDownload column. It leaves the primary
     * download and the other columns untouched.
     */
    override fun updateSecondaryDownload(
        id: Long,
        secondaryDownload: MVDownload,
    ) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "UPDATE DownloadedOVMedia SET secondaryDownload = ? WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // A null converter result stores NULL, which the readers pass to
                // convertToMVDownload as null.
                val _tmp: String? = __meditationsDataConverter.fromMVDownload(secondaryDownload)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                // The id selects the row through the WHERE placeholder at position 2.
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            }
        }
    }

    /**
     * getRequiredConverters returns an empty list, so no converter instance has to be supplied
     * from outside. Both converters are created as fields of this DAO.
     */
    companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
