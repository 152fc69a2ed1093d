/*
 * Serves chat users from an in-memory LRU cache that sits in front of a Room user table. Reads
 * check the cache first and query the database only for ids it lacks, then cache what they find.
 * Writes update the cache before inserting entities. Every cache update publishes a snapshot of
 * the whole cache to the state flow from getScope, so observers see at most the 100 cached users.
 */
package unnamed

import androidx.collection.LruCache
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserRepositoryImpl(
    private val userDao: UserDao,
) : UserRepository {
    /**
     * Keeps at most 100 users keyed by id, and evicts the least recently used entry once full.
     */
    private val userCache: LruCache<String, User> = LruCache<String, User>(100)
    private val _users = MutableStateFlow<Map<String, User>>(emptyMap())

    override fun getScope(): StateFlow<Map<String, User>> = _users

    override suspend fun getUsers(userIds: List<String>): List<User> {
        var leftUserIds = userIds
        val cachedUsers = mutableListOf<User>()
        leftUserIds.forEach { userId -> userCache.get(userId)?.let { user -> cachedUsers.add(user) } }

        // Drops the ids already served from the cache, so for ids a, b and c with only b cached,
        // just a and c reach the query.
        leftUserIds = leftUserIds.minus(cachedUsers.map { it.id })

        // Load the users that were not cached from the database
        val builder = StringUtil.newStringBuilder()
        builder.append("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (")
        val size = leftUserIds.size
        StringUtil.appendPlaceholders(builder, size)
        // Adds one placeholder per remaining id. The ids are then bound starting at index 1
        // because SQLite parameters are one-based.
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (userId in leftUserIds) {
            query.bindString(index, userId)
            index++
        }
        val signal = DBUtil.createCancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val entities = CoroutinesRoom.execute(
            userDao.db,
            false,
            signal,
            UserQueryCallable(userDao, query, 0),
        ) as List<UserEntity>

        val dbUser = entities.map { it.toUser() }
        updateCache(dbUser)
        // Database users come first and cached ones follow, so the result is not in the order of
        // userIds.
        return dbUser.plus(cachedUsers)
    }

    fun updateCache(users: Collection<User>) {
        for (user in users) {
            userCache.put(user.id, user)
        }
        // Publishes the whole cache, not only the given users, so the flow value also reflects
        // evictions.
        _users.value = userCache.snapshot()
    }

    override suspend fun clear() {
        CoroutinesRoom.execute(userDao.db, true, DaoDeleteCallable(userDao, 8))
    }

    override suspend fun insertCurrentUser(user: User) {
        insertUser(user)
        // The current user is additionally stored under the fixed id "me"
        val userEntity = user.toEntity().copy(id = "me")
        // The copy keeps originalId set to the real id, so toUser maps this row back to the user's
        // own id rather than me.
        CoroutinesRoom.execute(userDao.db, true, DaoInsertCallable(userDao, userEntity, 15))
    }

    override suspend fun getUser(userId: String): User? {
        // On a cache hit the method returns without touching the database or the flow.
        userCache[userId]?.let { return it }

        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (?)",
            1,
        )
        query.bindString(1, userId)
        val signal = DBUtil.createCancellationSignal()
        val entity = CoroutinesRoom.execute(
            userDao.db,
            false,
            signal,
            UserQueryCallable(userDao, query, 1),
        ) as UserEntity?

        return entity
            ?.toUser()
            ?.also { user -> updateCache(listOf(user)) }
    }

    override suspend fun insertUsers(users: Collection<User>) {
        // An empty collection changes neither the cache, the flow nor the database.
        if (users.isNotEmpty()) {
            updateCache(users)
            val entities = users.map { it.toEntity() }
            CoroutinesRoom.execute(userDao.db, true, DaoInsertCallable(userDao, entities, 14))
        }
    }

    override suspend fun insertUser(user: User) {
        updateCache(listOf(user))
        val userEntity = user.toEntity()
        CoroutinesRoom.execute(userDao.db, true, DaoInsertCallable(userDao, userEntity, 15))
    }

    /**
     * Mutes are stored only as the ids of their targets.
     */
    private fun User.toEntity() = UserEntity(
        id = id,
        originalId = id,
        name = name,
        image = image,
        role = role,
        createdAt = createdAt,
        updatedAt = updatedAt,
        lastActive = lastActive,
        invisible = invisible,
        banned = banned,
        mutes = mutes.map { mute -> mute.target.id },
        extraData = extraData,
    )

    private fun UserEntity.toUser() = User(
        id = originalId,
        role = role,
        name = name,
        image = image,
        invisible = invisible,
        banned = banned,
        createdAt = createdAt,
        updatedAt = updatedAt,
        lastActive = lastActive,
        extraData = extraData.toMutableMap(),
    )
}
