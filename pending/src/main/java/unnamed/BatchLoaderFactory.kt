/*
 * Turns message, attachment and reaction entities into rows for three Room tables, using one
 * EntityInsertionAdapter subclass whose behaviour is fixed by tableIndex at construction. Room
 * takes the SQL from createQuery and then calls bind for each entity being inserted, so for each
 * table the SQL text and the bind code must agree on column order and count. Values that are not
 * plain strings or numbers go through the converters held in MessageAttachmentReactionLoader:
 * dates become epoch-millis longs, lists and maps become JSON text, and sync status becomes an
 * integer. Booleans are stored as 1 or 0, and absent values are bound as SQL NULL.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.squareup.moshi.JsonAdapter
import io.getstream.chat.android.models.MessageSyncType
import java.util.Date

/**
 * One instance serves one table, so a caller needs three instances to write all three tables. The
 * generic type is Any, so the entity type is checked only by the casts inside bind.
 */
class BatchLoaderFactory(
    val converters: MessageAttachmentReactionLoader,
    database: RoomDatabase,
    val tableIndex: Int,
) : EntityInsertionAdapter<Any>(database) {
    /**
     * This method and bind switch on the same tableIndex, so the SQL chosen here always matches
     * the bind branch taken. Each string's placeholder count equals the number of positions its
     * branch fills: 38, 24 and 11.
     */
    override fun createQuery(): String {
        // Index 0 selects messages and 1 selects attachments. The else branch, reached for every
        // other index, is the reaction insert, whose last column `id` receives the reaction's
        // cachedHash in bind.
        return when (tableIndex) {
            // With INSERT OR IGNORE, a message whose row would break a uniqueness or primary-key
            // constraint is skipped, so inserting the same message again keeps the stored copy.
            // The last five columns hold the flattened ChannelInfo fields.
            TABLE_INDEX_MESSAGES -> "INSERT OR IGNORE INTO `stream_chat_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`syncType`,`syncContent`,`replyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`reactionCounts`,`reactionScores`,`parentId`,`command`,`shadowed`,`showInChannel`,`silent`,`extraData`,`replyToId`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`skipPushNotification`,`skipEnrichUrl`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // With INSERT OR REPLACE, the conflicting row is deleted and the new one written, so
            // attachments and reactions are overwritten on conflict, unlike messages. statusCode
            // and errorMessage are the flattened upload state.
            TABLE_INDEX_ATTACHMENTS -> "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`url`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Fills the 1-based placeholders of the createQuery SQL with one entity's fields, in that
     * SQL's exact column order. Every position in every branch is bound either to a value or to
     * NULL, so a reused statement never carries a value over from the previous entity.
     */
    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (tableIndex) {
            TABLE_INDEX_MESSAGES -> {
                // The cast throws ClassCastException if an entity of another type reaches a
                // messages adapter; no conversion is attempted.
                val entity = value as MessageInnerEntity
                // Strings are bound as text or NULL. For example, a null messageId binds NULL at
                // position 1, not an empty string.
                val entity_messageId: String? = entity.messageId
                if (entity_messageId != null) {
                    statement.bindString(1, entity_messageId)
                } else {
                    statement.bindNull(1)
                }
                val entity_channelCid: String? = entity.channelCid
                if (entity_channelCid != null) {
                    statement.bindString(2, entity_channelCid)
                } else {
                    statement.bindNull(2)
                }
                val entity_userId: String? = entity.userId
                if (entity_userId != null) {
                    statement.bindString(3, entity_userId)
                } else {
                    statement.bindNull(3)
                }
                val entity_messageText: String? = entity.messageText
                if (entity_messageText != null) {
                    statement.bindString(4, entity_messageText)
                } else {
                    statement.bindNull(4)
                }
                val entity_messageHtml: String? = entity.messageHtml
                if (entity_messageHtml != null) {
                    statement.bindString(5, entity_messageHtml)
                } else {
                    statement.bindNull(5)
                }
                val entity_messageType: String? = entity.messageType
                if (entity_messageType != null) {
                    statement.bindString(6, entity_messageType)
                } else {
                    statement.bindNull(6)
                }
                // SyncStatusConverter always yields an Int here, so position 7 always gets a
                // number and never NULL.
                statement.bindLong(7, SyncStatusConverter.toInt(entity.syncStatus).toLong())
                val entity_syncType: MessageSyncType? = entity.syncType
                // Only the sync type's numeric code is stored. A null syncType, or a null code,
                // leaves position 8 NULL.
                val syncTypeValue: Int? = entity_syncType?.type
                if (syncTypeValue != null) {
                    statement.bindLong(8, syncTypeValue.toLong())
                } else {
                    statement.bindNull(8)
                }
                val entity_syncContent = entity.syncContent
                // syncContent is checked for null before serialising, so a missing value is bound
                // as NULL without calling the adapter. The adapter is cast to JsonAdapter<Any?> so
                // that it accepts the value untyped.
                val syncContentJson: String? = if (entity_syncContent != null) {
                    (converters.syncContentConverter.adapter as JsonAdapter<Any?>).toJson(entity_syncContent)
                } else {
                    null
                }
                if (syncContentJson != null) {
                    statement.bindString(9, syncContentJson)
                } else {
                    statement.bindNull(9)
                }
                // replyCount is non-nullable and bound directly, so a count of zero is stored as
                // 0, not NULL.
                statement.bindLong(10, entity.replyCount.toLong())
                val entity_createdAt: Date? = entity.createdAt
                // Each date goes through dateConverter.toEpochMillis, and a null result binds
                // NULL; otherwise the long is stored. The same pattern repeats for
                // createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, pinnedAt and
                // pinExpires.
                val createdAtMillis: Long? = converters.dateConverter.toEpochMillis(entity_createdAt)
                if (createdAtMillis != null) {
                    statement.bindLong(11, createdAtMillis)
                } else {
                    statement.bindNull(11)
                }
                val entity_createdLocallyAt: Date? = entity.createdLocallyAt
                val createdLocallyAtMillis: Long? = converters.dateConverter.toEpochMillis(entity_createdLocallyAt)
                if (createdLocallyAtMillis != null) {
                    statement.bindLong(12, createdLocallyAtMillis)
                } else {
                    statement.bindNull(12)
                }
                val entity_updatedAt: Date? = entity.updatedAt
                val updatedAtMillis: Long? = converters.dateConverter.toEpochMillis(entity_updatedAt)
                if (updatedAtMillis != null) {
                    statement.bindLong(13, updatedAtMillis)
                } else {
                    statement.bindNull(13)
                }
                val entity_updatedLocallyAt: Date? = entity.updatedLocallyAt
                val updatedLocallyAtMillis: Long? = converters.dateConverter.toEpochMillis(entity_updatedLocallyAt)
                if (updatedLocallyAtMillis != null) {
                    statement.bindLong(14, updatedLocallyAtMillis)
                } else {
                    statement.bindNull(14)
                }
                val entity_deletedAt: Date? = entity.deletedAt
                val deletedAtMillis: Long? = converters.dateConverter.toEpochMillis(entity_deletedAt)
                if (deletedAtMillis != null) {
                    statement.bindLong(15, deletedAtMillis)
                } else {
                    statement.bindNull(15)
                }
                // One list adapter is fetched once and reused for remoteMentionedUserIds,
                // mentionedUsersId and threadParticipantsIds. Unlike syncContent, these values go
                // to toJson with no null check, and only a null JSON result leads to a NULL
                // column.
                val listAdapter = converters.listConverter.adapter as JsonAdapter<Any?>
                val remoteMentionedUserIdsJson: String? = listAdapter.toJson(entity.remoteMentionedUserIds)
                if (remoteMentionedUserIdsJson != null) {
                    statement.bindString(16, remoteMentionedUserIdsJson)
                } else {
                    statement.bindNull(16)
                }
                val mentionedUsersIdJson: String? = listAdapter.toJson(entity.mentionedUsersId)
                if (mentionedUsersIdJson != null) {
                    statement.bindString(17, mentionedUsersIdJson)
                } else {
                    statement.bindNull(17)
                }
                // reactionCounts and reactionScores share the reactionMapConverter adapter but are
                // serialised separately, into positions 18 and 19.
                val reactionCountsJson: String? =
                    (converters.reactionMapConverter.adapter as JsonAdapter<Any?>).toJson(entity.reactionCounts)
                if (reactionCountsJson != null) {
                    statement.bindString(18, reactionCountsJson)
                } else {
                    statement.bindNull(18)
                }
                val reactionScoresJson: String? =
                    (converters.reactionMapConverter.adapter as JsonAdapter<Any?>).toJson(entity.reactionScores)
                if (reactionScoresJson != null) {
                    statement.bindString(19, reactionScoresJson)
                } else {
                    statement.bindNull(19)
                }
                val entity_parentId: String? = entity.parentId
                if (entity_parentId != null) {
                    statement.bindString(20, entity_parentId)
                } else {
                    statement.bindNull(20)
                }
                val entity_command: String? = entity.command
                if (entity_command != null) {
                    statement.bindString(21, entity_command)
                } else {
                    statement.bindNull(21)
                }
                // Booleans are stored as integers: shadowed = true binds 1 at position 22, and
                // false binds 0. showInChannel, silent, pinned, skipPushNotification and
                // skipEnrichUrl follow the same rule.
                val shadowedValue: Int = if (entity.shadowed) 1 else 0
                statement.bindLong(22, shadowedValue.toLong())
                val showInChannelValue: Int = if (entity.showInChannel) 1 else 0
                statement.bindLong(23, showInChannelValue.toLong())
                val silentValue: Int = if (entity.silent) 1 else 0
                statement.bindLong(24, silentValue.toLong())
                // extraData goes through mapConverter.toJson directly rather than through a
                // fetched adapter. The same call serialises attachment and reaction extraData
                // below.
                val extraDataJson: String? = converters.mapConverter.toJson(entity.extraData)
                if (extraDataJson != null) {
                    statement.bindString(25, extraDataJson)
                } else {
                    statement.bindNull(25)
                }
                val entity_replyToId: String? = entity.replyToId
                if (entity_replyToId != null) {
                    statement.bindString(26, entity_replyToId)
                } else {
                    statement.bindNull(26)
                }
                // pinned is stored as 1 or 0, while pinnedAt and pinExpires are nullable dates, so
                // a row can be pinned with NULL times.
                val pinnedValue: Int = if (entity.pinned) 1 else 0
                statement.bindLong(27, pinnedValue.toLong())
                val entity_pinnedAt: Date? = entity.pinnedAt
                val pinnedAtMillis: Long? = converters.dateConverter.toEpochMillis(entity_pinnedAt)
                if (pinnedAtMillis != null) {
                    statement.bindLong(28, pinnedAtMillis)
                } else {
                    statement.bindNull(28)
                }
                val entity_pinExpires: Date? = entity.pinExpires
                val pinExpiresMillis: Long? = converters.dateConverter.toEpochMillis(entity_pinExpires)
                if (pinExpiresMillis != null) {
                    statement.bindLong(29, pinExpiresMillis)
                } else {
                    statement.bindNull(29)
                }
                val entity_pinnedByUserId: String? = entity.pinnedByUserId
                if (entity_pinnedByUserId != null) {
                    statement.bindString(30, entity_pinnedByUserId)
                } else {
                    statement.bindNull(30)
                }
                val threadParticipantsIdsJson: String? = listAdapter.toJson(entity.threadParticipantsIds)
                if (threadParticipantsIdsJson != null) {
                    statement.bindString(31, threadParticipantsIdsJson)
                } else {
                    statement.bindNull(31)
                }
                val skipPushNotificationValue: Int = if (entity.skipPushNotification) 1 else 0
                statement.bindLong(32, skipPushNotificationValue.toLong())
                val skipEnrichUrlValue: Int = if (entity.skipEnrichUrl) 1 else 0
                statement.bindLong(33, skipEnrichUrlValue.toLong())
                // ChannelInfo is flattened into positions 34 to 38, and each inner field is
                // checked on its own. For example, a ChannelInfo with only cid set binds cid at 34
                // and NULL at 35 through 38.
                val channelInfo: ChannelInfo? = entity.channelInfo
                if (channelInfo != null) {
                    if (channelInfo.cid != null) {
                        statement.bindString(34, channelInfo.cid)
                    } else {
                        statement.bindNull(34)
                    }
                    if (channelInfo.id != null) {
                        statement.bindString(35, channelInfo.id)
                    } else {
                        statement.bindNull(35)
                    }
                    if (channelInfo.type != null) {
                        statement.bindString(36, channelInfo.type)
                    } else {
                        statement.bindNull(36)
                    }
                    if (channelInfo.memberCount != null) {
                        // memberCount is tested for null before toLong, so a missing count becomes
                        // NULL, not 0.
                        statement.bindLong(37, channelInfo.memberCount.toLong())
                    } else {
                        statement.bindNull(37)
                    }
                    if (channelInfo.name != null) {
                        statement.bindString(38, channelInfo.name)
                    } else {
                        statement.bindNull(38)
                    }
                } else {
                    // With no ChannelInfo, all five flattened columns are bound NULL explicitly,
                    // which keeps every one of the 38 positions set.
                    statement.bindNull(34)
                    statement.bindNull(35)
                    statement.bindNull(36)
                    statement.bindNull(37)
                    statement.bindNull(38)
                }
            }
            TABLE_INDEX_ATTACHMENTS -> {
                // The same cast rule as for messages applies: anything other than an
                // AttachmentEntity throws ClassCastException here.
                val attachment = value as AttachmentEntity
                if (attachment.id != null) {
                    statement.bindString(1, attachment.id)
                } else {
                    statement.bindNull(1)
                }
                if (attachment.messageId != null) {
                    statement.bindString(2, attachment.messageId)
                } else {
                    statement.bindNull(2)
                }
                if (attachment.authorName != null) {
                    statement.bindString(3, attachment.authorName)
                } else {
                    statement.bindNull(3)
                }
                if (attachment.titleLink != null) {
                    statement.bindString(4, attachment.titleLink)
                } else {
                    statement.bindNull(4)
                }
                if (attachment.authorLink != null) {
                    statement.bindString(5, attachment.authorLink)
                } else {
                    statement.bindNull(5)
                }
                if (attachment.thumbUrl != null) {
                    statement.bindString(6, attachment.thumbUrl)
                } else {
                    statement.bindNull(6)
                }
                if (attachment.imageUrl != null) {
                    statement.bindString(7, attachment.imageUrl)
                } else {
                    statement.bindNull(7)
                }
                if (attachment.assetUrl != null) {
                    statement.bindString(8, attachment.assetUrl)
                } else {
                    statement.bindNull(8)
                }
                if (attachment.ogUrl != null) {
                    statement.bindString(9, attachment.ogUrl)
                } else {
                    statement.bindNull(9)
                }
                if (attachment.mimeType != null) {
                    statement.bindString(10, attachment.mimeType)
                } else {
                    statement.bindNull(10)
                }
                // fileSize is bound without a null check, so this column always gets a number from
                // the entity.
                statement.bindLong(11, attachment.fileSize.toLong())
                if (attachment.title != null) {
                    statement.bindString(12, attachment.title)
                } else {
                    statement.bindNull(12)
                }
                if (attachment.text != null) {
                    statement.bindString(13, attachment.text)
                } else {
                    statement.bindNull(13)
                }
                if (attachment.type != null) {
                    statement.bindString(14, attachment.type)
                } else {
                    statement.bindNull(14)
                }
                if (attachment.image != null) {
                    statement.bindString(15, attachment.image)
                } else {
                    statement.bindNull(15)
                }
                if (attachment.url != null) {
                    statement.bindString(16, attachment.url)
                } else {
                    statement.bindNull(16)
                }
                if (attachment.name != null) {
                    statement.bindString(17, attachment.name)
                } else {
                    statement.bindNull(17)
                }
                if (attachment.fallback != null) {
                    statement.bindString(18, attachment.fallback)
                } else {
                    statement.bindNull(18)
                }
                if (attachment.uploadFilePath != null) {
                    statement.bindString(19, attachment.uploadFilePath)
                } else {
                    statement.bindNull(19)
                }
                // originalHeight and originalWidth are optional: a null binds NULL at position 20
                // or 21, and a value is widened to long.
                if (attachment.originalHeight != null) {
                    statement.bindLong(20, attachment.originalHeight.toLong())
                } else {
                    statement.bindNull(20)
                }
                if (attachment.originalWidth != null) {
                    statement.bindLong(21, attachment.originalWidth.toLong())
                } else {
                    statement.bindNull(21)
                }
                val attachmentExtraDataJson: String? = converters.mapConverter.toJson(attachment.extraData)
                if (attachmentExtraDataJson != null) {
                    statement.bindString(22, attachmentExtraDataJson)
                } else {
                    statement.bindNull(22)
                }
                // The upload state fills positions 23 and 24 together. A present Upload always
                // binds its statusCode and binds either its errorMessage or NULL. An absent Upload
                // binds NULL to both.
                val uploadState: Upload? = attachment.uploadState
                if (uploadState != null) {
                    statement.bindLong(23, uploadState.statusCode.toLong())
                    if (uploadState.errorMessage != null) {
                        statement.bindString(24, uploadState.errorMessage)
                    } else {
                        statement.bindNull(24)
                    }
                } else {
                    statement.bindNull(23)
                    statement.bindNull(24)
                }
            }
            else -> {
                // Every tableIndex other than 0 and 1 lands here, so the value must be a
                // ReactionEntity2 or the cast throws ClassCastException.
                val reaction = value as ReactionEntity2
                if (reaction.messageId != null) {
                    statement.bindString(1, reaction.messageId)
                } else {
                    statement.bindNull(1)
                }
                if (reaction.userId != null) {
                    statement.bindString(2, reaction.userId)
                } else {
                    statement.bindNull(2)
                }
                if (reaction.type != null) {
                    statement.bindString(3, reaction.type)
                } else {
                    statement.bindNull(3)
                }
                // score is bound without a null check, so a score of 0 is stored as 0.
                statement.bindLong(4, reaction.score.toLong())
                val reactionCreatedAt: Date? = reaction.createdAt
                val reactionCreatedAtMillis: Long? = converters.dateConverter.toEpochMillis(reactionCreatedAt)
                if (reactionCreatedAtMillis != null) {
                    statement.bindLong(5, reactionCreatedAtMillis)
                } else {
                    statement.bindNull(5)
                }
                val reactionUpdatedAt: Date? = reaction.updatedAt
                val reactionUpdatedAtMillis: Long? = converters.dateConverter.toEpochMillis(reactionUpdatedAt)
                if (reactionUpdatedAtMillis != null) {
                    statement.bindLong(6, reactionUpdatedAtMillis)
                } else {
                    statement.bindNull(6)
                }
                val reactionDeletedAt: Date? = reaction.deletedAt
                val reactionDeletedAtMillis: Long? = converters.dateConverter.toEpochMillis(reactionDeletedAt)
                if (reactionDeletedAtMillis != null) {
                    statement.bindLong(7, reactionDeletedAtMillis)
                } else {
                    statement.bindNull(7)
                }
                // enforceUnique = true binds 1 at position 8, and false binds 0.
                val enforceUniqueValue: Int = if (reaction.enforceUnique) 1 else 0
                statement.bindLong(8, enforceUniqueValue.toLong())
                val reactionExtraDataJson: String? = converters.mapConverter.toJson(reaction.extraData)
                if (reactionExtraDataJson != null) {
                    statement.bindString(9, reactionExtraDataJson)
                } else {
                    statement.bindNull(9)
                }
                // Sync status is bound as an integer at position 10, just before the id column,
                // matching the column list in createQuery.
                statement.bindLong(10, SyncStatusConverter.toInt(reaction.syncStatus).toLong())
                // The `id` column, last in the reaction SQL, is filled from cachedHash widened to
                // long rather than from a separate id field. On a conflict, OR REPLACE overwrites
                // the stored reaction.
                statement.bindLong(11, reaction.cachedHash.toLong())
            }
        }
    }

    /**
     * Only the first two table indexes have names. Reactions are selected by any other value,
     * through the else branches in createQuery and bind.
     */
    companion object {
        private const val TABLE_INDEX_MESSAGES = 0
        private const val TABLE_INDEX_ATTACHMENTS = 1
    }
}
