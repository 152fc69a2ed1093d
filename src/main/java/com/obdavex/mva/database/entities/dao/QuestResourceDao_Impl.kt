/*
 * Backs the quest resource DAO with a Room database, working on SQLite through prepared
 * statements. One insert adapter, built in init, binds the entity's eight fields in column order
 * and turns the media asset into text with MVDataConverter. The lookup turns that text back and
 * stops on any row it cannot restore. Every method runs inside performSuspending, which takes a
 * read-only connection for the lookup and a writable transaction for insert and clear, and each
 * statement prepared by hand is closed in a finally block.
 */
package com.obdavex.mva.database.entities.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.quest.QuestResourceEntity

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
class QuestResourceDao_Impl(
    __db: RoomDatabase,
) : QuestResourceDao {
    private val __db: RoomDatabase

    /**
     * Shared by every addQuestResources call; INSERT OR REPLACE means a row whose id already
     * exists is dropped and written again, which matches the REPLACE strategy on the interface.
     */
    private val __insertAdapterOfQuestResourceEntity: EntityInsertAdapter<QuestResourceEntity>

    /**
     * One converter serves both directions: text written by fromPrimaryAsset must parse back
     * through fromPrimaryAssetString, or getQuestResources throws on that row.
     */
    private val __mVDataConverter: MVDataConverter = MVDataConverter()

    init {
        this.__db = __db
        this.__insertAdapterOfQuestResourceEntity =
            object : EntityInsertAdapter<QuestResourceEntity>(
                ) {
                // Placeholders are 1-based and follow this column list, so bind must use the same
                // positions, with mediaAsset at 8.
                override fun createQuery() = "INSERT OR REPLACE INTO `QuestResource` (`id`,`type`,`questId`,`title`,`authorName`,`coverAssetUrl`,`description`,`mediaAsset`) VALUES (?,?,?,?,?,?,?,?)"

                override fun bind(statement: SQLiteStatement, entity: QuestResourceEntity) {
                    statement.bindLong(1, entity.id.toLong())
                    statement.bindText(2, entity.type)
                    statement.bindLong(3, entity.questId.toLong())
                    statement.bindText(4, entity.title)
                    statement.bindText(5, entity.authorName)
                    statement.bindText(6, entity.coverAssetUrl)
                    statement.bindText(7, entity.description)
                    val _tmp: String? = __mVDataConverter.fromPrimaryAsset(entity.mediaAsset)
                    // A null from the converter is stored as SQL NULL instead of text.
                    if (_tmp == null) statement.bindNull(8) else statement.bindText(8, _tmp)
                }
            }
    }

    /**
     * The whole list goes in one write transaction, and the array holds one row id per entity in
     * list order.
     */
    override suspend fun addQuestResources(listOfQuestResources: List<QuestResourceEntity>):
        LongArray = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
        __insertAdapterOfQuestResourceEntity.insertAndReturnIdsArray(_connection,
                listOfQuestResources)
    }

    override suspend fun getQuestResources(questId: Int): List<QuestResourceEntity> {
        val _sql: String = "select * from QuestResource where questId = ?"
        return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, questId.toLong())
                _argIndex = 1
                // Column positions are looked up by name once, before any row is read, so the
                // select * column order does not matter, and a missing column throws before
                // stepping.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfQuestId: Int = getColumnIndexOrThrow(_stmt, "questId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
                val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
                val _result: MutableList<QuestResourceEntity> = ArrayList()
                // Each step() moves to the next matching row; with no matches the loop never runs
                // and an empty list is returned.
                while (_stmt.step()) {
                    val _item: QuestResourceEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpQuestId: Long
                    _tmpQuestId = _stmt.getLong(_columnIndexOfQuestId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpAuthorName: String
                    _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
                    val _tmpCoverAssetUrl: String
                    _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
                    val _tmpDescription: String
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    val _tmpMediaAsset: MediaAsset?
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfMediaAsset)
                    _tmpMediaAsset = __mVDataConverter.fromPrimaryAssetString(_tmp)
                    // A null parse result stops the whole query with IllegalStateException from
                    // error(), so one bad row fails the call instead of returning partial results.
                    if (_tmpMediaAsset == null) {
                        error("Expected NON-NULL 'com.obdavex.mva.database.entities.assets.video.MediaAsset', but it was NULL.")
                    }
                    _item = QuestResourceEntity(_tmpId, _tmpType, _tmpQuestId, _tmpTitle,
                            _tmpAuthorName, _tmpCoverAssetUrl, _tmpDescription, _tmpMediaAsset)
                    _result.add(_item)
                }
                _result
            } finally {
                // Runs even when a column lookup or the converter throws, so the statement is
                // always released.
                _stmt.close()
            }
        }
    }

    override suspend fun clear() {
        val _sql: String = "delete from QuestResource"
        // Removes every row in one write transaction; step() runs the DELETE once, and its return
        // is ignored because a DELETE yields no rows.
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * The empty list means no converter has to be supplied from outside, since MVDataConverter
         * is created directly in this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
