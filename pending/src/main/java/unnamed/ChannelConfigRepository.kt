/*
 * Holds channel configs in an in-memory map keyed by channel type, with a Room DAO as the
 * persistent copy. refresh reads up to 100 stored configs with their commands, turns them into
 * ChannelConfig models and merges them into the map. updateConfig and storeAll write to the map
 * first and then to the database. getChannelConfig reads only the map, so it returns null for a
 * type until refresh, updateConfig or storeAll has put it there. clear goes only through the DAO
 * and leaves configCache as it is.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.room.withTransaction
import io.getstream.chat.android.models.ChannelConfig
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Config
import java.util.Collections

internal class ChannelConfigRepository(val channelConfigDao: ChannelConfigDao) : ChannelConfigStore {
    /**
     * Wrapped with Collections.synchronizedMap so each single get, put or putAll from different
     * coroutines is serialized; iterating over it would still need a lock on the map.
     */
    val configCache: MutableMap<String, ChannelConfig> = Collections.synchronizedMap(mutableMapOf())

    override suspend fun clear() {
        channelConfigDao.clearAll()
    }

    override fun getChannelConfig(channelType: String): ChannelConfig? {
        return configCache[channelType]
    }

    override suspend fun refresh() {
        val cache = configCache
        val dao = channelConfigDao
        // LIMIT 100 caps one refresh at 100 config rows, and rows past that are not loaded into
        // the cache.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_channel_config LIMIT 100", 0)
        val cancellationSignal = DBUtil.createCancellationSignal()
        // The true flag runs the read inside a Room transaction, so config rows and their command
        // rows come from one consistent snapshot; the untyped result is cast to the relation type.
        @Suppress("UNCHECKED_CAST")
        val channelConfigEntities = CoroutinesRoom.execute(
            dao.database as RoomDatabase,
            true,
            cancellationSignal,
            EntityWriteAction(dao, query, 1),
        ) as Iterable<ChannelConfigWithCommands>
        val configs = channelConfigEntities.map { channelConfigWithCommands ->
            val entity = channelConfigWithCommands.channelConfigEntity
            // Each stored command row becomes a Command model, in the order the relation returned
            // them.
            val commands = channelConfigWithCommands.commands.map { commandEntity ->
                Command(commandEntity.name, commandEntity.description, commandEntity.args, commandEntity.set)
            }
            val config = Config(
                entity.createdAt,
                entity.updatedAt,
                entity.name,
                entity.isTypingEvents,
                entity.isReadEvents,
                entity.isConnectEvents,
                entity.isSearch,
                entity.isReactionsEnabled,
                entity.isThreadEnabled,
                entity.isMutes,
                entity.isUploadsEnabled,
                entity.isUrlEnrichmentEnabled,
                entity.isCustomEventsEnabled,
                entity.isPushNotificationsEnabled,
                entity.messageRetention,
                entity.maxMessageLength,
                entity.automod,
                entity.automodBehavior,
                entity.blocklistBehavior,
                commands,
            )
            // The entity's channelType becomes the key that associateBy uses below.
            ChannelConfig(entity.channelType, config)
        }
        // putAll merges rather than replaces: a type in both is overwritten, and a type only in
        // the cache stays; with cache {messaging, livestream} and database {messaging}, both keys
        // remain, with messaging refreshed.
        cache.putAll(configs.associateBy { it.type })
    }

    override suspend fun updateConfig(channelConfig: ChannelConfig) {
        // The cache is set before the write, so if the transaction throws, getChannelConfig
        // already returns the new config.
        configCache[channelConfig.type] = channelConfig
        val entity = channelConfig.toEntity()
        val dao = channelConfigDao
        (dao.database as RoomDatabase).withTransaction {
            dao.insertChannelConfigWithCommands(entity)
        }
    }

    override suspend fun storeAll(channelConfigs: List<ChannelConfig>) {
        // associateBy keeps the last entry for a repeated type, so with two configs of type
        // "messaging" the later one wins in the cache.
        configCache.putAll(channelConfigs.associateBy { it.type })
        val entities = channelConfigs.map { it.toEntity() }
        channelConfigDao.updateEntities(entities)
    }
}
