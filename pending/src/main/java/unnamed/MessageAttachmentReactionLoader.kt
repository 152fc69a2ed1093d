/*
 * Loads attachment and reaction rows from the Room database and groups them under the message ids
 * used as keys of a caller's ArrayMap, appending to the lists already stored as values. Each
 * loader builds a SELECT with one bound placeholder per key, reads every cursor row into an entity
 * by fixed column position, and adds it to the list whose key equals that row's messageId. A map
 * of more than 999 keys is cut into 999-key ArrayMaps that are passed back into the same method,
 * so no statement binds more than 999 arguments. The loaders cast database, jsonConverter and
 * singletonRegistry to the types the ChatDatabase constructor stores there.
 */
package unnamed

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import java.util.Date

public class MessageAttachmentReactionLoader {
    /**
     * Read by both loaders as the RoomDatabase to query; the other fields are filled by whichever
     * constructor runs.
     */
    public val database: Any?
    public val objectWrapper: Any?
    public val singletonRegistry: Any?
    public val delegatingAdapter: Any?
    public val serviceHolder: Any?
    public val jsonConverter: Any?
    public val messageInsertionAdapter: Any?
    public val secondInsertionAdapter: Any?
    public val thirdInsertionAdapter: Any?
    public val messageUpdateAdapter: Any?
    public val firstCleanupStatement: Any?
    public val secondCleanupStatement: Any?
    public val thirdCleanupStatement: Any?

    public constructor(
        recordsLabel: String,
        tag: String?,
        initialCap: Function1<*, *>,
        initialFlushAt: Function1<*, *>,
        maxQueueSize: Function1<*, *>,
        flushIntervalSeconds: Function1<*, *>,
        encode: Function2<*, *, *>,
        decode: Function1<*, *>,
        describe: Function1<*, *>,
        send: Function1<*, *>,
        isRetriableStatusCode: Function1<*, *>,
        isFatalRecord: Function1<*, *> = RecordPredicates(0),
        queueContext: RecordQueueContext? = null,
    ) {
        // Assigns each argument to a field by position, whatever the field is named: for example
        // recordsLabel lands in database and tag in messageInsertionAdapter.
        this.database = recordsLabel
        this.messageInsertionAdapter = tag
        this.objectWrapper = initialCap
        this.singletonRegistry = initialFlushAt
        this.delegatingAdapter = maxQueueSize
        this.serviceHolder = flushIntervalSeconds
        this.jsonConverter = encode
        this.secondInsertionAdapter = decode
        this.thirdInsertionAdapter = describe
        this.messageUpdateAdapter = send
        this.firstCleanupStatement = isRetriableStatusCode
        this.secondCleanupStatement = isFatalRecord
        this.thirdCleanupStatement = queueContext
    }

    public constructor(database: ChatDatabase) {
        this.objectWrapper = ObjectWrapper(24)
        this.singletonRegistry = SingletonRegistry(25)
        this.delegatingAdapter = DelegatingAdapter(21)
        this.serviceHolder = ServiceHolder(24)
        this.jsonConverter = ChatJsonConverter(0)
        this.database = database
        // The three insertion adapters receive the same loader and database and differ only in
        // their last argument, 0, 1 or 2.
        this.messageInsertionAdapter = ChatEntityInsertionAdapter2(this, database, 0)
        this.secondInsertionAdapter = ChatEntityInsertionAdapter2(this, database, 1)
        this.thirdInsertionAdapter = ChatEntityInsertionAdapter2(this, database, 2)
        this.messageUpdateAdapter = MessageUpdateAdapter(this, database)
        // All three statements share this database and differ only in the number passed with it.
        this.firstCleanupStatement = ChatCleanupStatement(database, 8)
        this.secondCleanupStatement = ChatCleanupStatement(database, 9)
        this.thirdCleanupStatement = ChatCleanupStatement(database, 10)
    }

    /**
     * Fills the lists in place and returns nothing; an empty map returns before any query is
     * built.
     */
    public fun loadAttachments(map: ArrayMap<String?, ArrayList<AttachmentEntity?>?>) {
        val objSet: Set<String?> = map.keys
        if (objSet.isEmpty()) return

        // 999 matches SQLite's long-standing default limit on bound parameters per statement.
        if (map.size <= 999) {
            val stringBuilder: StringBuilder = StringUtil.newStringBuilder()
            stringBuilder.append("SELECT `id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`url`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage` FROM `attachment_inner_entity` WHERE `messageId` IN (")
            val size: Int = objSet.size
            // One placeholder per key, so three keys give "... IN (?,?,?)".
            StringUtil.appendPlaceholders(stringBuilder, size)
            val sb: StringBuilder = stringBuilder.append(")")
            val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sb.toString(), size)
            // Room binds arguments from index 1, and a null key is bound as SQL NULL rather than
            // skipped, keeping indices aligned with the placeholders.
            var argIndex = 1
            for (key: String? in objSet) {
                if (key == null) {
                    acquire.bindNull(argIndex)
                } else {
                    acquire.bindString(argIndex, key)
                }
                argIndex++
            }
            val query: Cursor = DBUtil.query(this.database as RoomDatabase, acquire, false, null)
            try {
                // If the cursor has no messageId column the method returns without reading rows;
                // the finally block still closes the cursor.
                val columnIndexOrThrow: Int = CursorUtil.getColumnIndex(query, "messageId")
                if (columnIndexOrThrow == -1) return
                while (query.moveToNext()) {
                    // Rows are grouped by messageId; a row whose id is not a key, or whose key
                    // maps to a null list, is skipped.
                    val basicCallbackProcessor = map.get(query.getString(columnIndexOrThrow)) ?: continue
                    // Indices 0 to 23 follow the column order of the SELECT above, so adding or
                    // moving a column means renumbering every read below it.
                    val id: String? = if (query.isNull(0)) null else query.getString(0)
                    val messageId: String? = if (query.isNull(1)) null else query.getString(1)
                    val authorName: String? = if (query.isNull(2)) null else query.getString(2)
                    val titleLink: String? = if (query.isNull(3)) null else query.getString(3)
                    val authorLink: String? = if (query.isNull(4)) null else query.getString(4)
                    val thumbUrl: String? = if (query.isNull(5)) null else query.getString(5)
                    val imageUrl: String? = if (query.isNull(6)) null else query.getString(6)
                    val assetUrl: String? = if (query.isNull(7)) null else query.getString(7)
                    val ogUrl: String? = if (query.isNull(8)) null else query.getString(8)
                    val mimeType: String? = if (query.isNull(9)) null else query.getString(9)
                    // Unlike its neighbours, fileSize is read without a null check.
                    val fileSize: Int = query.getInt(10)
                    val title: String? = if (query.isNull(11)) null else query.getString(11)
                    val text: String? = if (query.isNull(12)) null else query.getString(12)
                    val type: String? = if (query.isNull(13)) null else query.getString(13)
                    val image: String? = if (query.isNull(14)) null else query.getString(14)
                    val url: String? = if (query.isNull(15)) null else query.getString(15)
                    val name: String? = if (query.isNull(16)) null else query.getString(16)
                    val fallback: String? = if (query.isNull(17)) null else query.getString(17)
                    val uploadFilePath: String? = if (query.isNull(18)) null else query.getString(18)
                    val originalHeight: Int? = if (query.isNull(19)) null else query.getInt(19)
                    val originalWidth: Int? = if (query.isNull(20)) null else query.getInt(20)
                    val extraDataJson: String? = if (query.isNull(21)) null else query.getString(21)
                    // A null result from parseMap throws, which ends the whole load; rows already
                    // added to the lists stay there.
                    val extraData: MutableMap<String?, Any?>? = (this.jsonConverter as ChatJsonConverter).parseMap(extraDataJson)
                    if (extraData == null) {
                        throw IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.".toString())
                    }
                    val uploadState: UploadStateEntity? =
                        if (query.isNull(22) && query.isNull(23)) {
                            null
                        } else {
                            UploadStateEntity(query.getInt(22), if (query.isNull(23)) null else query.getString(23))
                        }
                    basicCallbackProcessor.add(AttachmentEntity(id, messageId, authorName, titleLink, authorLink, thumbUrl, imageUrl, assetUrl, ogUrl, mimeType, fileSize, title, text, type, image, url, name, fallback, uploadFilePath, originalHeight, originalWidth, uploadState, extraData))
                }
                // Returning from inside try still runs the finally block, so the cursor is closed
                // on every path.
                return
            } finally {
                query.close()
            }
        }
        // Larger maps are queried in batches of 999 keys, one query per batch.
        var argCountLimit = ArrayMap<String?, ArrayList<AttachmentEntity?>?>(999)
        // Keys are copied in index order with their original list objects, so rows loaded for a
        // batch end up in the caller's lists. For 2000 keys this makes calls with 999, 999 and 2
        // keys.
        val mapSize: Int = map.size
        var index = 0
        var batchCount = 0
        while (index < mapSize) {
            argCountLimit.put(map.keyAt(index), map.valueAt(index))
            index++
            batchCount += 1
            // A full batch is loaded at once and replaced by a new map, leaving the loaded batch
            // untouched.
            if (batchCount == 999) {
                this.loadAttachments(argCountLimit)
                argCountLimit = ArrayMap(999)
                batchCount = 0
            }
        }
        // batchCount is zero only when the size is a multiple of 999, e.g. 1998 keys give two full
        // batches and no remainder call.
        if (batchCount <= 0) return
        this.loadAttachments(argCountLimit)
    }

    /**
     * Same steps as loadAttachments, for reaction rows, with the same 999-key batching and
     * in-place filling.
     */
    public fun loadReactions(map: ArrayMap<String?, ArrayList<ReactionEntity2?>?>) {
        // The registry turns the three nullable long timestamp columns into Date values.
        val registry: SingletonRegistry = this.singletonRegistry as SingletonRegistry
        val objSet: Set<String?> = map.keys
        if (objSet.isEmpty()) return

        if (map.size <= 999) {
            val stringBuilder: StringBuilder = StringUtil.newStringBuilder()
            stringBuilder.append("SELECT `messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id` FROM `stream_chat_reaction` WHERE `messageId` IN (")
            val size: Int = objSet.size
            StringUtil.appendPlaceholders(stringBuilder, size)
            val sb: StringBuilder = stringBuilder.append(")")
            val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sb.toString(), size)
            var argIndex = 1
            for (key: String? in objSet) {
                if (key == null) {
                    acquire.bindNull(argIndex)
                } else {
                    acquire.bindString(argIndex, key)
                }
                argIndex++
            }
            val query: Cursor = DBUtil.query(this.database as RoomDatabase, acquire, false, null)
            try {
                val columnIndexOrThrow: Int = CursorUtil.getColumnIndex(query, "messageId")
                if (columnIndexOrThrow == -1) return
                while (query.moveToNext()) {
                    // Rows are grouped by their messageId column; an unknown key or a null list
                    // skips the row.
                    val basicCallbackProcessor = map.get(query.getString(columnIndexOrThrow)) ?: continue
                    // Indices 0 to 10 follow the column order of the SELECT above.
                    val messageId: String? = if (query.isNull(0)) null else query.getString(0)
                    val userId: String? = if (query.isNull(1)) null else query.getString(1)
                    val type: String? = if (query.isNull(2)) null else query.getString(2)
                    val score: Int = query.getInt(3)
                    val longOrNull: Long? = if (query.isNull(4)) null else query.getLong(4)
                    val date: Date? = registry.toDate(longOrNull)
                    val longOrNull2: Long? = if (query.isNull(5)) null else query.getLong(5)
                    val updatedAt: Date? = registry.toDate(longOrNull2)
                    val longOrNull3: Long? = if (query.isNull(6)) null else query.getLong(6)
                    val deletedAt: Date? = registry.toDate(longOrNull3)
                    // enforceUnique is stored as an integer; any nonzero value reads as true.
                    val enforceUnique: Boolean = query.getInt(7) != 0
                    val extraDataJson: String? = if (query.isNull(8)) null else query.getString(8)
                    val extraData: MutableMap<String?, Any?>? = (this.jsonConverter as ChatJsonConverter).parseMap(extraDataJson)
                    // As with attachments, a null extraData map aborts the load after closing the
                    // cursor.
                    if (extraData == null) throw IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.".toString())
                    // syncStatus is stored as an integer and mapped back to the SyncStatus enum by
                    // SyncStatusConverter.
                    val status2: SyncStatus = SyncStatusConverter.toSyncStatus(query.getInt(9))
                    val reactionEntity = ReactionEntity2(messageId, userId, type, score, date, updatedAt, deletedAt, enforceUnique, extraData, status2)
                    // The id column is not a constructor argument, so its integer value is
                    // assigned to cachedHash after the entity is built.
                    reactionEntity.cachedHash = query.getInt(10)
                    basicCallbackProcessor.add(reactionEntity)
                }
                // The finally block closes the cursor on this return as well as on the early
                // return and on exceptions.
                return
            } finally {
                query.close()
            }
        }
        // Larger maps are queried in batches of 999 keys, one query per batch.
        var argCountLimit = ArrayMap<String?, ArrayList<ReactionEntity2?>?>(999)
        // Keys are copied in index order with their original list objects, so rows from each batch
        // land in the caller's lists.
        val mapSize: Int = map.size
        var index: Int = 0
        var batchCount: Int = 0
        while (index < mapSize) {
            argCountLimit.put(map.keyAt(index), map.valueAt(index))
            index++
            batchCount += 1
            // Each batch of 999 keys is loaded by a call that takes the single-query branch.
            if (batchCount == 999) {
                this.loadReactions(argCountLimit)
                argCountLimit = ArrayMap(999)
                batchCount = 0
            }
        }
        // Only a non-empty remainder triggers a last call.
        if (batchCount <= 0) return
        this.loadReactions(argCountLimit)
    }
}
