/*
 * Binds chat-cache entities into Room INSERT OR REPLACE statements, and kind picks one of five
 * tables: 0 is channel state, 1 is channel query, 2 is reaction, 3 is sync state, and any other
 * value is the user table. Room's EntityInsertionAdapter compiles the SQL from createQuery into a
 * statement and then calls bind once per item, so both methods must agree on the same kind. bind
 * casts the item and the dao to that kind's entity and DAO classes. It takes the JSON and status
 * converters from that DAO and date conversion from DateConverter, then fills each placeholder in
 * column-list order.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * dao and item are typed Any, so pairing a kind with the wrong DAO or entity class fails only
 * inside bind, with a ClassCastException; createQuery checks neither.
 */
class ChatEntityInsertionAdapter(
    val dao: Any,
    database: RoomDatabase,
    // Selects which table and entity type this adapter writes
    val kind: Int
) : EntityInsertionAdapter<Any>(database) {
    /**
     * Each column list fixes the 1-based placeholder index that bind uses, with the first listed
     * column at index 1. With INSERT OR REPLACE, a row that hits a uniqueness constraint replaces
     * the stored row instead of failing the insert.
     */
    public override fun createQuery(): String {
        return when (kind) {
            // Has 25 columns and 25 placeholders, so a new column needs a ? added here and a bind
            // step at the same index in bind.
            0 -> "INSERT OR REPLACE INTO `stream_chat_channel_state` (`type`,`channelId`,`name`,`image`,`cooldown`,`createdByUserId`,`frozen`,`hidden`,`hideMessagesBefore`,`members`,`memberCount`,`watcherIds`,`watcherCount`,`reads`,`lastMessageAt`,`lastMessageId`,`createdAt`,`updatedAt`,`deletedAt`,`extraData`,`syncStatus`,`team`,`ownCapabilities`,`membership`,`cid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            1 -> "INSERT OR REPLACE INTO `stream_channel_query` (`id`,`filter`,`querySort`,`cids`) VALUES (?,?,?,?)"
            2 -> "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `stream_sync_state` (`userId`,`activeChannelIds`,`lastSyncedAt`,`rawLastSyncedAt`,`markedAllReadAt`) VALUES (?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `stream_chat_user` (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`banned`,`mutes`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Runs once per inserted item on the statement compiled from createQuery. Nullable columns are
     * tested first and sent to bindNull, because a null cannot go through bindString or bindLong;
     * non-null numbers and flags go straight to bindLong.
     */
    public override fun bind(statement: SupportSQLiteStatement, item: Any) {
        when (kind) {
            0 -> {
                val entity = item as ChannelEntity
                // This DAO supplies the converters for the JSON and sync status columns below, so
                // dao must be a ChannelStateDao_Impl whenever kind is 0.
                val channelDao = dao as ChannelStateDao_Impl
                if (entity.type == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.type)
                }
                if (entity.id == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.id)
                }
                if (entity.name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.name)
                }
                if (entity.image == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.image)
                }
                // cooldown, memberCount and watcherCount are non-null numbers, widened to Long
                // with no NULL case.
                statement.bindLong(5, entity.cooldown.toLong())
                if (entity.createdByUserId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.createdByUserId)
                }
                // Non-null booleans are stored as 1 or 0, so frozen true binds 1.
                statement.bindLong(7, (if (entity.frozen) 1 else 0).toLong())
                // hidden is a nullable Boolean, so three states survive: null binds NULL, true
                // binds 1 and false binds 0.
                val _tmp: Int?
                if (entity.hidden == null) {
                    _tmp = null
                } else {
                    _tmp = if (entity.hidden) 1 else 0
                }
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp.toLong())
                }
                // Dates become epoch milliseconds, and when the conversion yields null the column
                // is NULL.
                val _tmp_1: Long? = DateConverter.toEpochMillis(entity.hideMessagesBefore)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1.toLong())
                }
                // Collections are stored as JSON text from the DAO's converters, and a null JSON
                // result is stored as NULL.
                val _tmp_2: String? = channelDao.converters.membersAdapter.toJson(entity.members)
                if (_tmp_2 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmp_2)
                }
                statement.bindLong(11, entity.memberCount.toLong())
                val _tmp_3: String? = channelDao.idConverter.delegate.toJson(entity.watcherIds)
                if (_tmp_3 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp_3)
                }
                statement.bindLong(13, entity.watcherCount.toLong())
                val _tmp_4: String? = channelDao.converters.readsAdapter.toJson(entity.reads)
                if (_tmp_4 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmp_4)
                }
                val _tmp_5: Long? = DateConverter.toEpochMillis(entity.lastMessageAt)
                if (_tmp_5 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmp_5.toLong())
                }
                if (entity.lastMessageId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, entity.lastMessageId)
                }
                val _tmp_6: Long? = DateConverter.toEpochMillis(entity.createdAt)
                if (_tmp_6 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmp_6.toLong())
                }
                val _tmp_7: Long? = DateConverter.toEpochMillis(entity.updatedAt)
                if (_tmp_7 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_7.toLong())
                }
                val _tmp_8: Long? = DateConverter.toEpochMillis(entity.deletedAt)
                if (_tmp_8 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_8.toLong())
                }
                // extraData is turned into text by the list converter's mapToString before
                // binding.
                val _tmp_9: String? = channelDao.listConverter.mapToString(entity.extraData)
                if (_tmp_9 == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, _tmp_9)
                }
                // syncStatus is always mapped to an integer code, so this column never receives
                // NULL here.
                statement.bindLong(21, channelDao.mapConverter.toInt(entity.syncStatus).toLong())
                if (entity.team == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, entity.team)
                }
                val _tmp_10: String? = channelDao.setConverter.adapter.toJson(entity.ownCapabilities)
                if (_tmp_10 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmp_10)
                }
                val _tmp_11: String? = channelDao.pairConverter.adapter.toJson(entity.membership)
                if (_tmp_11 == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, _tmp_11)
                }
                if (entity.cid == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindString(25, entity.cid)
                }
            }
            1 -> {
                val entity = item as QueryChannelsEntity
                val queryDao = dao as QueryChannelsDao_Impl
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.id)
                }
                val _tmp: String?
                if (entity.filter == null) {
                    _tmp = null
                } else {
                    // filter is converted in two steps, first to a map by FilterObjectMapper and
                    // then to JSON; a null filter skips both steps and binds NULL.
                    _tmp = queryDao.filterConverter.adapter.toJson(FilterObjectMapper.toMap(entity.filter))
                }
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
                // querySort has no null check: it is turned into its DTO form before JSON
                // conversion, so only a null JSON result gives NULL.
                val _tmp_1: String? = queryDao.querySortConverter.adapter.toJson(entity.querySort.toDto())
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_1)
                }
                // The cids list is written as JSON through the list converter's delegate.
                val _tmp_2: String? = queryDao.listConverter.delegate.toJson(entity.cids)
                if (_tmp_2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmp_2)
                }
            }
            2 -> {
                val entity = item as ReactionEntity
                val reactionDao = dao as ReactionDao_Impl
                if (entity.messageId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.messageId)
                }
                if (entity.userId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.userId)
                }
                if (entity.type == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.type)
                }
                statement.bindLong(4, entity.score.toLong())
                val _tmp: Long? = DateConverter.toEpochMillis(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp.toLong())
                }
                val _tmp_1: Long? = DateConverter.toEpochMillis(entity.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp_1.toLong())
                }
                val _tmp_2: Long? = DateConverter.toEpochMillis(entity.deletedAt)
                if (_tmp_2 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_2.toLong())
                }
                // enforceUnique is stored as 1 or 0.
                statement.bindLong(8, (if (entity.enforceUnique) 1 else 0).toLong())
                val _tmp_3: String? = reactionDao.extraDataConverter.mapToString(entity.extraData)
                if (_tmp_3 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmp_3)
                }
                statement.bindLong(10, reactionDao.syncStatusConverter.toInt(entity.syncStatus).toLong())
                // id is last in the reaction column list, so it is bound at index 11 as a number.
                statement.bindLong(11, entity.id.toLong())
            }
            3 -> {
                val entity = item as SyncStateEntity
                val syncStateDao = dao as SyncStateDao_Impl
                if (entity.userId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.userId)
                }
                val _tmp: String? = syncStateDao.listConverter.delegate.toJson(entity.activeChannelIds)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
                // Column 3 holds lastSyncedAt as epoch milliseconds, while column 4 keeps
                // rawLastSyncedAt as the text it holds; both are written.
                val _tmp_1: Long? = DateConverter.toEpochMillis(entity.lastSyncedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp_1.toLong())
                }
                if (entity.rawLastSyncedAt == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.rawLastSyncedAt)
                }
                val _tmp_2: Long? = DateConverter.toEpochMillis(entity.markedAllReadAt)
                if (_tmp_2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp_2.toLong())
                }
            }
            else -> {
                // Any kind outside 0 to 3 lands here, so item must be a UserEntity and dao a
                // UserDao_Impl.
                val entity = item as UserEntity
                val userDao = dao as UserDao_Impl
                if (entity.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.id)
                }
                if (entity.originalId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.originalId)
                }
                if (entity.name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.name)
                }
                if (entity.image == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.image)
                }
                if (entity.role == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.role)
                }
                val _tmp: Long? = DateConverter.toEpochMillis(entity.createdAt)
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp.toLong())
                }
                val _tmp_1: Long? = DateConverter.toEpochMillis(entity.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1.toLong())
                }
                val _tmp_2: Long? = DateConverter.toEpochMillis(entity.lastActive)
                if (_tmp_2 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp_2.toLong())
                }
                // invisible and banned are non-null flags stored as 1 or 0.
                statement.bindLong(9, (if (entity.invisible) 1 else 0).toLong())
                statement.bindLong(10, (if (entity.banned) 1 else 0).toLong())
                // mutes is stored as JSON through the list converter's delegate, and extraData as
                // text through mapToString.
                val _tmp_3: String? = userDao.listConverter.delegate.toJson(entity.mutes)
                if (_tmp_3 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmp_3)
                }
                val _tmp_4: String? = userDao.extraDataConverter.mapToString(entity.extraData)
                if (_tmp_4 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp_4)
                }
            }
        }
    }
}
