/*
 * Writes a MessageInnerEntity back to the stream_chat_message table as a Room update adapter. Room
 * compiles the statement from createQuery, then calls bind for each entity before running it, so
 * every placeholder must get a value at the same position as its column. bind turns each field
 * into a SQL value: strings or null directly, booleans as 0 or 1, dates through bindDate, and
 * lists and maps through JSON converters reached via the database. The row is matched by message
 * id, which fills both the first and the last placeholder.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.getstream.chat.android.models.MessageSyncType
import java.util.Date

/**
 * database supplies the type converters used while binding; roomDatabase is only handed to the
 * Room base class.
 */
internal class AttachmentHandler(private val database: ChatDatabase3,
    roomDatabase: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<MessageInnerEntity>(roomDatabase) {
    /**
     * Holds 38 SET placeholders plus the id in WHERE, 39 in total, matching indices 1 to 39 in
     * bind. With OR REPLACE, a unique-constraint clash deletes the other row instead of failing
     * the update. Adding a column means inserting its placeholder here and shifting every later
     * index in bind, including the WHERE index.
     */
    public override fun createQuery(): String =
        "UPDATE OR REPLACE `stream_chat_message` SET `id` = ?,`cid` = ?,`userId` = ?,`text` = ?,`html` = ?,`type` = ?,`syncStatus` = ?,`syncType` = ?,`syncContent` = ?,`replyCount` = ?,`createdAt` = ?,`createdLocallyAt` = ?,`updatedAt` = ?,`updatedLocallyAt` = ?,`deletedAt` = ?,`remoteMentionedUserIds` = ?,`mentionedUsersId` = ?,`reactionCounts` = ?,`reactionScores` = ?,`parentId` = ?,`command` = ?,`shadowed` = ?,`showInChannel` = ?,`silent` = ?,`extraData` = ?,`replyToId` = ?,`pinned` = ?,`pinnedAt` = ?,`pinExpires` = ?,`pinnedByUserId` = ?,`threadParticipantsIds` = ?,`skipPushNotification` = ?,`skipEnrichUrl` = ?,`channel_infocid` = ?,`channel_infoid` = ?,`channel_infotype` = ?,`channel_infomemberCount` = ?,`channel_infoname` = ? WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: MessageInnerEntity) {
        if (entity.messageId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.messageId)
        }
        if (entity.channelCid == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.channelCid)
        }
        if (entity.userId == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.userId)
        }
        if (entity.messageText == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.messageText)
        }
        if (entity.messageHtml == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.messageHtml)
        }
        if (entity.messageType == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.messageType)
        }
        // syncStatus is bound without a null check, always as the Int from SyncStatusConverter.
        statement.bindLong(7, SyncStatusConverter.toInt(entity.syncStatus).toLong())
        val _tmpSyncType: MessageSyncType? = entity.syncType
        if (_tmpSyncType == null) {
            statement.bindNull(8)
        } else {
            // Stores the numeric type code of the sync type rather than the object itself.
            statement.bindLong(8, _tmpSyncType.type.toLong())
        }
        val _tmpSyncContent = entity.syncContent
        // The converter is only called for non-null content; null skips it and binds SQL NULL at
        // index 9.
        val _tmpSyncContent_1: String? = if (_tmpSyncContent != null) {
            database.tagsCache.target.toJson(_tmpSyncContent)
        } else {
            null
        }
        if (_tmpSyncContent_1 == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmpSyncContent_1)
        }
        statement.bindLong(10, entity.replyCount.toLong())
        // Columns 11 to 15 are timestamps stored as epoch milliseconds through bindDate.
        bindDate(statement = statement, index = 11, date = entity.createdAt)
        bindDate(statement = statement, index = 12, date = entity.createdLocallyAt)
        bindDate(statement = statement, index = 13, date = entity.updatedAt)
        bindDate(statement = statement, index = 14, date = entity.updatedLocallyAt)
        bindDate(statement = statement, index = 15, date = entity.deletedAt)
        // Unlike syncContent, these list and map fields pass their values straight to the
        // converter, and a null it returns becomes SQL NULL.
        val _tmpRemoteMentionedUserIds: String? =
            database.cacheEntries.delegate.toJson(entity.remoteMentionedUserIds)
        if (_tmpRemoteMentionedUserIds == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmpRemoteMentionedUserIds)
        }
        val _tmpMentionedUsersId: String? =
            database.cacheEntries.delegate.toJson(entity.mentionedUsersId)
        if (_tmpMentionedUsersId == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmpMentionedUsersId)
        }
        val _tmpReactionCounts: String? =
            database.pendingCache.target.toJson(entity.reactionCounts)
        if (_tmpReactionCounts == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmpReactionCounts)
        }
        val _tmpReactionScores: String? =
            database.pendingCache.target.toJson(entity.reactionScores)
        if (_tmpReactionScores == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, _tmpReactionScores)
        }
        if (entity.parentId == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, entity.parentId)
        }
        if (entity.command == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, entity.command)
        }
        // Booleans become 0 or 1; for example shadowed = true binds 1 at index 22.
        val _tmp: Int = if (entity.shadowed) 1 else 0
        statement.bindLong(22, _tmp.toLong())
        val _tmp_1: Int = if (entity.showInChannel) 1 else 0
        statement.bindLong(23, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.silent) 1 else 0
        statement.bindLong(24, _tmp_2.toLong())
        val _tmpExtraData: String? = database.mapConverter.toJson(entity.extraData)
        if (_tmpExtraData == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, _tmpExtraData)
        }
        if (entity.replyToId == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.replyToId)
        }
        val _tmp_3: Int = if (entity.pinned) 1 else 0
        statement.bindLong(27, _tmp_3.toLong())
        bindDate(statement = statement, index = 28, date = entity.pinnedAt)
        bindDate(statement = statement, index = 29, date = entity.pinExpires)
        if (entity.pinnedByUserId == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, entity.pinnedByUserId)
        }
        val _tmpThreadParticipantsIds: String? =
            database.cacheEntries.delegate.toJson(entity.threadParticipantsIds)
        if (_tmpThreadParticipantsIds == null) {
            statement.bindNull(31)
        } else {
            statement.bindString(31, _tmpThreadParticipantsIds)
        }
        val _tmp_4: Int = if (entity.skipPushNotification) 1 else 0
        statement.bindLong(32, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.skipEnrichUrl) 1 else 0
        statement.bindLong(33, _tmp_5.toLong())
        val _tmpChannelInfo = entity.channelInfo
        // channelInfo is an embedded object spread over columns 34 to 38; a null channelInfo binds
        // NULL to all five, while a present one can still have single null fields.
        if (_tmpChannelInfo != null) {
            if (_tmpChannelInfo.cid == null) {
                statement.bindNull(34)
            } else {
                statement.bindString(34, _tmpChannelInfo.cid)
            }
            if (_tmpChannelInfo.id == null) {
                statement.bindNull(35)
            } else {
                statement.bindString(35, _tmpChannelInfo.id)
            }
            if (_tmpChannelInfo.type == null) {
                statement.bindNull(36)
            } else {
                statement.bindString(36, _tmpChannelInfo.type)
            }
            if (_tmpChannelInfo.memberCount == null) {
                statement.bindNull(37)
            } else {
                statement.bindLong(37, _tmpChannelInfo.memberCount.toLong())
            }
            if (_tmpChannelInfo.name == null) {
                statement.bindNull(38)
            } else {
                statement.bindString(38, _tmpChannelInfo.name)
            }
        } else {
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
            statement.bindNull(38)
        }
        // Index 39 is the WHERE id = ? key, so a null messageId binds NULL there and, since id =
        // NULL is never true in SQL, no row is updated.
        if (entity.messageId == null) {
            statement.bindNull(39)
        } else {
            statement.bindString(39, entity.messageId)
        }
    }

    /**
     * Shared by all seven date columns: the date converter maps the Date to milliseconds, and a
     * null result binds SQL NULL instead.
     */
    private fun bindDate(
        statement: SupportSQLiteStatement,
        index: Int,
        date: Date?,
    ) {
        val _tmp: Long? = database.dateConverter.toEpochMillis(date)
        if (_tmp == null) {
            statement.bindNull(index)
        } else {
            statement.bindLong(index, _tmp)
        }
    }
}
