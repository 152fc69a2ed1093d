/*
 * Stores and loads Media rows through Room's SQLiteConnection API to implement MediaDao. Writes go
 * through one insert adapter that flattens a Media into 17 columns, turning nested objects and
 * lists into text with MVDataConverter. Reads reverse this: they find each column by name, read
 * it, and rebuild the objects with the matching converter methods. Each override runs inside
 * performBlocking on the shared RoomDatabase, with writes in a read-write transaction and reads on
 * a read-only connection. The clear, delete and query methods close their prepared statement in a
 * finally block, and each converter pair must round-trip or stored rows come back changed.
 */
package com.obdavex.mva.database.entities.assets

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent

import kotlin.reflect.KClass

/**
 * Silences the warnings for the underscore-prefixed locals and parameters used throughout, such as
 * _tmp and _connection.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MediaDao_Impl(
    __db: RoomDatabase,
) : MediaDao {
    /**
     * Database handle shared by every method; performBlocking gets its connection and transaction
     * from it.
     */
    private val __db: RoomDatabase

    /**
     * One converter instance, used both when binding an insert and when rebuilding rows, so write
     * and read go through the same encoding logic.
     */
    private val __converter: MVDataConverter

    /**
     * Builds and binds the INSERT statement for addItem; set once in init and reused for every
     * insert.
     */
    private val __insertAdapterOfMedia: EntityInsertAdapter<Media>
    /**
     * Assigns the three fields. The adapter's bind reads __converter only when an insert runs, so
     * the converter is in place before it is first needed.
     */
    init {
        this.__db = __db
        this.__converter = MVDataConverter()
        this.__insertAdapterOfMedia = object : EntityInsertAdapter<Media>() {
            // The column list and the 17 placeholders must stay in the same order as the bind
            // indices below. With OR REPLACE, a row that clashes on a unique key is deleted and
            // the new row is inserted, instead of the insert failing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Media` (`id`,`title`,`description`,`description_html`,`type`,`startedAt`,`endedAt`,`mediaAsset`,`coverAsset`,`mediaContents`,`lessons`,`tools`,`totalDuration`,`channel`,`author`,`buttonText`,`buttonLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills placeholders 1 to 17 from the entity. Each nullable value is checked, and a
            // null binds SQL NULL instead of text.
            protected override fun bind(statement: SQLiteStatement, entity: Media) {
                // id is non-nullable and always bound, so the caller's id value is written as
                // given.
                statement.bindLong(1, entity.id)
                val _tmpTitle: String? = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpTitle)
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDescription)
                }
                val _tmpDescription_html: String? = entity.description_html
                if (_tmpDescription_html == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription_html)
                }
                val _tmpType: String? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpType)
                }
                val _tmpStartedAt: String? = entity.startedAt
                if (_tmpStartedAt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpStartedAt)
                }
                val _tmpEndedAt: String? = entity.endedAt
                if (_tmpEndedAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpEndedAt)
                }
                // The converter is called even when mediaAsset is null, so what is stored for a
                // missing asset depends on fromPrimaryAsset. Reads skip the converter for a NULL
                // column and yield null.
                val _tmp: MediaAsset? = entity.mediaAsset
                val _tmp_1: String? = __converter.fromPrimaryAsset(_tmp)
                if (_tmp_1 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_1)
                }
                // Like mediaAsset, coverAsset goes to the converter without a null check, and a
                // null result from fromCoverAsset becomes SQL NULL.
                val _tmp_2: ImageAsset? = entity.coverAsset
                val _tmp_3: String? = __converter.fromCoverAsset(_tmp_2)
                if (_tmp_3 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_3)
                }
                // Unlike the single assets, the list is checked before conversion. A null list
                // never reaches fromMediaContent and is stored as NULL, while an empty list is
                // passed on and stored as whatever text the converter returns.
                val _tmpMediaContents: ArrayList<MediaContent>? = entity.mediaContents
                val _tmp_4: String?
                if (_tmpMediaContents == null) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = __converter.fromMediaContent(_tmpMediaContents)
                }
                if (_tmp_4 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_4)
                }
                // lessons uses the same fromMediaContent encoding as mediaContents, and reads
                // decode both with convertToMediaContentListString.
                val _tmpLessons: ArrayList<MediaContent>? = entity.lessons
                val _tmp_5: String?
                if (_tmpLessons == null) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = __converter.fromMediaContent(_tmpLessons)
                }
                if (_tmp_5 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmp_5)
                }
                // tools shares that list encoding too, so any change to fromMediaContent affects
                // all three columns at once.
                val _tmpTools: ArrayList<MediaContent>? = entity.tools
                val _tmp_6: String?
                if (_tmpTools == null) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = __converter.fromMediaContent(_tmpTools)
                }
                if (_tmp_6 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp_6)
                }
                // The Float is widened to Double for binding and narrowed back on read. For
                // example, 0.1f is stored as 0.10000000149011612 and read back as exactly 0.1f, so
                // the round trip keeps the float value.
                statement.bindDouble(13, entity.totalDuration.toDouble())
                // channel is null-checked before fromChannel, as the lists are, so the converter
                // only ever sees a real Channel here.
                val _tmpChannel: ChannelsEntity.Channel? = entity.channel
                val _tmp_7: String?
                if (_tmpChannel == null) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = __converter.fromChannel(_tmpChannel)
                }
                if (_tmp_7 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmp_7)
                }
                // author goes to fromAuthor without a null check, as the two asset fields do.
                val _tmp_8: Author? = entity.author
                val _tmp_9: String? = __converter.fromAuthor(_tmp_8)
                if (_tmp_9 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmp_9)
                }
                val _tmpButtonText: String? = entity.buttonText
                if (_tmpButtonText == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpButtonText)
                }
                val _tmpButtonLink: String? = entity.buttonLink
                if (_tmpButtonLink == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpButtonLink)
                }
            }
        }
    }

    /**
     * Inserts or replaces one row and returns the id that insertAndReturnId gives back for it. The
     * second and third arguments to performBlocking request a writable connection inside a
     * transaction.
     */
    public override fun addItem(item: Media): Long = performBlocking(__db, false, true) {
        _connection: SQLiteConnection ->
        __insertAdapterOfMedia.insertAndReturnId(_connection, item)
    }

    /**
     * Removes every row in Media. Stepping the statement once runs the DELETE. Its Boolean result
     * is ignored because a DELETE returns no rows.
     */
    public override fun clear() {
        val _stmtClear: String = "delete from Media"
        // An empty table is not an error; the DELETE simply changes nothing.
        return performBlocking(__db, false, true) {
            _connection: SQLiteConnection ->  
            val _stmt: SQLiteStatement = _connection.prepare(_stmtClear)
            // The statement is closed in finally, so it is released even when step throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the row whose id equals the argument. If no row matches, nothing changes and no
     * error is raised.
     */
    public override fun deleteItem(id: Long) {
        val _stmtDeleteItem: String = "delete from Media where id = ?"
        return performBlocking(__db, false, true) {
            _connection: SQLiteConnection ->  
            val _stmt: SQLiteStatement = _connection.prepare(_stmtDeleteItem)
            try {
                // SQLite placeholders are 1-based, so the single ? takes index 1.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row, ordered by id ascending when asc is true and descending otherwise. The
     * table is read in one pass on a read-only connection, without a transaction.
     */
    public override fun getAllItems(asc: Boolean): List<Media> {
        // Both placeholders get the same flag, so for a given call only one CASE yields id and the
        // other is NULL for every row, a constant that leaves the order unchanged. With ids 3, 1,
        // 2, asc=true gives 1, 2, 3 and asc=false gives 3, 2, 1.
        val _sql: String = "select * from Media order by case when ? = 1 then id end asc, case when ? = 0 then id end desc"
        return performBlocking(__db, true, false) {
            _connection: SQLiteConnection ->  
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The Boolean is turned into 1 or 0 so it compares against the literal 1 and 0 in
                // the CASE expressions.
                val _tmp: Int = if (asc) {
                    1
                } else {
                    0
                }
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                // The second placeholder must get the same value. If it got the other value, both
                // CASE branches would sort by id at once.
                _stmt.bindLong(_argIndex, _tmp.toLong())
                // Column positions are looked up by name once, before the loop. If the result
                // lacks any named column, getColumnIndexOrThrow throws and no rows are returned.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "description_html")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
                val _columnIndexOfEndedAt: Int = getColumnIndexOrThrow(_stmt, "endedAt")
                val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
                val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
                val _columnIndexOfMediaContents: Int = getColumnIndexOrThrow(_stmt, "mediaContents")
                val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
                val _columnIndexOfTools: Int = getColumnIndexOrThrow(_stmt, "tools")
                val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
                val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
                val _columnIndexOfButtonLink: Int = getColumnIndexOrThrow(_stmt, "buttonLink")
                // Starts empty. If the table has no rows, the loop never runs and an empty list is
                // returned, not null.
                val _result: MutableList<Media> = mutableListOf()
                // Each step moves to the next row and returns false after the last one.
                while (_stmt.step()) {
                    val _item: Media
                    val _tmpId: Long
                    // id is read without a null check. SQLite returns 0 for a NULL integer column,
                    // so such a row would come back with id 0.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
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
                    val _tmpDescription_html: String?
                    if (_stmt.isNull(_columnIndexOfDescriptionHtml)) {
                        _tmpDescription_html = null
                    } else {
                        _tmpDescription_html = _stmt.getText(_columnIndexOfDescriptionHtml)
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpStartedAt: String?
                    if (_stmt.isNull(_columnIndexOfStartedAt)) {
                        _tmpStartedAt = null
                    } else {
                        _tmpStartedAt = _stmt.getText(_columnIndexOfStartedAt)
                    }
                    val _tmpEndedAt: String?
                    if (_stmt.isNull(_columnIndexOfEndedAt)) {
                        _tmpEndedAt = null
                    } else {
                        _tmpEndedAt = _stmt.getText(_columnIndexOfEndedAt)
                    }
                    // Object columns take two steps: read the text, or null for SQL NULL, then
                    // decode only non-null text. A NULL column never reaches
                    // fromPrimaryAssetString.
                    val _tmpMediaAsset: MediaAsset?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfMediaAsset)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfMediaAsset)
                    }
                    if (_tmp_1 == null) {
                        _tmpMediaAsset = null
                    } else {
                        _tmpMediaAsset = __converter.fromPrimaryAssetString(_tmp_1)
                    }
                    // Decoded with fromCoverAssetString, the read-side counterpart of
                    // fromCoverAsset used in bind.
                    val _tmpCoverAsset: ImageAsset?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfCoverAsset)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfCoverAsset)
                    }
                    if (_tmp_2 == null) {
                        _tmpCoverAsset = null
                    } else {
                        _tmpCoverAsset = __converter.fromCoverAssetString(_tmp_2)
                    }
                    // Each of the three list columns is decoded independently, so one can be null
                    // while the others hold lists.
                    val _tmpMediaContents: ArrayList<MediaContent>?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfMediaContents)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfMediaContents)
                    }
                    if (_tmp_3 == null) {
                        _tmpMediaContents = null
                    } else {
                        _tmpMediaContents = __converter.convertToMediaContentListString(_tmp_3)
                    }
                    val _tmpLessons: ArrayList<MediaContent>?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfLessons)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfLessons)
                    }
                    if (_tmp_4 == null) {
                        _tmpLessons = null
                    } else {
                        _tmpLessons = __converter.convertToMediaContentListString(_tmp_4)
                    }
                    val _tmpTools: ArrayList<MediaContent>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfTools)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfTools)
                    }
                    if (_tmp_5 == null) {
                        _tmpTools = null
                    } else {
                        _tmpTools = __converter.convertToMediaContentListString(_tmp_5)
                    }
                    // A NULL in this column reads as 0.0 through getDouble and becomes 0f, because
                    // the value is not null-checked.
                    val _tmpTotalDuration: Float
                    _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
                    // convertToChannel is the read-side counterpart of fromChannel.
                    val _tmpChannel: ChannelsEntity.Channel?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfChannel)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfChannel)
                    }
                    if (_tmp_6 == null) {
                        _tmpChannel = null
                    } else {
                        _tmpChannel = __converter.convertToChannel(_tmp_6)
                    }
                    // fromAuthorString is the read-side counterpart of fromAuthor.
                    val _tmpAuthor: Author?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfAuthor)
                    }
                    if (_tmp_7 == null) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = __converter.fromAuthorString(_tmp_7)
                    }
                    val _tmpButtonText: String?
                    if (_stmt.isNull(_columnIndexOfButtonText)) {
                        _tmpButtonText = null
                    } else {
                        _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
                    }
                    val _tmpButtonLink: String?
                    if (_stmt.isNull(_columnIndexOfButtonLink)) {
                        _tmpButtonLink = null
                    } else {
                        _tmpButtonLink = _stmt.getText(_columnIndexOfButtonLink)
                    }
                    // The entity is built with its no-argument constructor, then each property is
                    // set from the values decoded above.
                    _item = Media()
                    _item.id = _tmpId
                    _item.title = _tmpTitle
                    _item.description = _tmpDescription
                    _item.description_html = _tmpDescription_html
                    _item.type = _tmpType
                    _item.startedAt = _tmpStartedAt
                    _item.endedAt = _tmpEndedAt
                    _item.mediaAsset = _tmpMediaAsset
                    _item.coverAsset = _tmpCoverAsset
                    _item.mediaContents = _tmpMediaContents
                    _item.lessons = _tmpLessons
                    _item.tools = _tmpTools
                    _item.totalDuration = _tmpTotalDuration
                    _item.channel = _tmpChannel
                    _item.author = _tmpAuthor
                    _item.buttonText = _tmpButtonText
                    _item.buttonLink = _tmpButtonLink
                    // Rows are appended in the order the query returns them, so the list keeps the
                    // id ordering chosen by asc.
                    _result.add(_item)
                }
                // The list is the lambda's value and becomes the method's result. The finally
                // block still runs and closes the statement first.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one row by id and decodes it the same way as getAllItems, returning null when no
     * row has that id.
     */
    public override fun getItemById(id: Long): Media? {
        // LIMIT 1 caps the result at one row, so at most one Media is built even if several rows
        // share the id.
        val _sql: String = "select * from Media where id=? Limit 1"
        return performBlocking(__db, true, false) {
            _connection: SQLiteConnection ->  
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // These are the same name lookups as in getAllItems, and they also run when no row
                // matches.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfDescriptionHtml: Int = getColumnIndexOrThrow(_stmt, "description_html")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
                val _columnIndexOfEndedAt: Int = getColumnIndexOrThrow(_stmt, "endedAt")
                val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
                val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
                val _columnIndexOfMediaContents: Int = getColumnIndexOrThrow(_stmt, "mediaContents")
                val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
                val _columnIndexOfTools: Int = getColumnIndexOrThrow(_stmt, "tools")
                val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
                val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
                val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
                val _columnIndexOfButtonLink: Int = getColumnIndexOrThrow(_stmt, "buttonLink")
                val _result: Media?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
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
                    val _tmpDescription_html: String?
                    if (_stmt.isNull(_columnIndexOfDescriptionHtml)) {
                        _tmpDescription_html = null
                    } else {
                        _tmpDescription_html = _stmt.getText(_columnIndexOfDescriptionHtml)
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpStartedAt: String?
                    if (_stmt.isNull(_columnIndexOfStartedAt)) {
                        _tmpStartedAt = null
                    } else {
                        _tmpStartedAt = _stmt.getText(_columnIndexOfStartedAt)
                    }
                    val _tmpEndedAt: String?
                    if (_stmt.isNull(_columnIndexOfEndedAt)) {
                        _tmpEndedAt = null
                    } else {
                        _tmpEndedAt = _stmt.getText(_columnIndexOfEndedAt)
                    }
                    // Same two-step decode as in getAllItems: read the text or null, then convert
                    // only non-null text.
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
                        _tmpMediaAsset = __converter.fromPrimaryAssetString(_tmp)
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
                        _tmpCoverAsset = __converter.fromCoverAssetString(_tmp_1)
                    }
                    val _tmpMediaContents: ArrayList<MediaContent>?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfMediaContents)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfMediaContents)
                    }
                    if (_tmp_2 == null) {
                        _tmpMediaContents = null
                    } else {
                        _tmpMediaContents = __converter.convertToMediaContentListString(_tmp_2)
                    }
                    val _tmpLessons: ArrayList<MediaContent>?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfLessons)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfLessons)
                    }
                    if (_tmp_3 == null) {
                        _tmpLessons = null
                    } else {
                        _tmpLessons = __converter.convertToMediaContentListString(_tmp_3)
                    }
                    val _tmpTools: ArrayList<MediaContent>?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfTools)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfTools)
                    }
                    if (_tmp_4 == null) {
                        _tmpTools = null
                    } else {
                        _tmpTools = __converter.convertToMediaContentListString(_tmp_4)
                    }
                    val _tmpTotalDuration: Float
                    // As in getAllItems, a NULL totalDuration reads as 0f.
                    _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
                    val _tmpChannel: ChannelsEntity.Channel?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfChannel)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfChannel)
                    }
                    if (_tmp_5 == null) {
                        _tmpChannel = null
                    } else {
                        _tmpChannel = __converter.convertToChannel(_tmp_5)
                    }
                    val _tmpAuthor: Author?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfAuthor)
                    }
                    if (_tmp_6 == null) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = __converter.fromAuthorString(_tmp_6)
                    }
                    val _tmpButtonText: String?
                    if (_stmt.isNull(_columnIndexOfButtonText)) {
                        _tmpButtonText = null
                    } else {
                        _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
                    }
                    val _tmpButtonLink: String?
                    if (_stmt.isNull(_columnIndexOfButtonLink)) {
                        _tmpButtonLink = null
                    } else {
                        _tmpButtonLink = _stmt.getText(_columnIndexOfButtonLink)
                    }
                    // _result is a val assigned in exactly one branch of the if, so the compiler
                    // knows it is set before it is returned.
                    _result = Media()
                    _result.id = _tmpId
                    _result.title = _tmpTitle
                    _result.description = _tmpDescription
                    _result.description_html = _tmpDescription_html
                    _result.type = _tmpType
                    _result.startedAt = _tmpStartedAt
                    _result.endedAt = _tmpEndedAt
                    _result.mediaAsset = _tmpMediaAsset
                    _result.coverAsset = _tmpCoverAsset
                    _result.mediaContents = _tmpMediaContents
                    _result.lessons = _tmpLessons
                    _result.tools = _tmpTools
                    _result.totalDuration = _tmpTotalDuration
                    _result.channel = _tmpChannel
                    _result.author = _tmpAuthor
                    _result.buttonText = _tmpButtonText
                    _result.buttonLink = _tmpButtonLink
                } else {
                    // No row had this id, so the caller gets null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list. The only converter used here is the MVDataConverter created in
         * init.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<out Any>>()
    }
}
