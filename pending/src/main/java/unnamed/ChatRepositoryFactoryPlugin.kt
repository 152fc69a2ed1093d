/*
 * Supplies per-user offline storage and the handlers an offline chat plugin needs. create opens
 * one Room database per user id, or reuses the one already built, and wraps it with the user in a
 * ServiceHolder. createRepositories builds nothing from that database; it takes the repository and
 * client state from the configured chat client and passes them into each handler.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase

public class ChatRepositoryFactoryPlugin(private val appContext: Context) : RepositoryFactoryProvider,
    UserChannelFactory {
    private val logger by taggedLogger("Chat:OfflinePluginFactory")

    override fun create(user: User): RepositoryFactory {
        logger.i { "[createRepositoryFactory] user.id: '${user.id}'" }
        val context = appContext
        val lock = ChatDatabase.a
        val userId = user.id
        // One database is built and cached per user id.
        if (!ChatDatabase.b.containsKey(userId)) {
            // Building happens inside the lock held on ChatDatabase.a, so concurrent callers for
            // new ids cannot interleave their builds.
            synchronized(lock) {
                // Checked again inside the lock: two callers can both pass the outer check, and
                // only the first may build, so one id never gets two databases.
                if (ChatDatabase.b.containsKey(userId)) return@synchronized
                // Putting the id in the file name gives each user a separate database file.
                // fallbackToDestructiveMigration makes Room drop and recreate the tables when no
                // migration path exists, so stored data is lost instead of the open failing.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    ChatDatabase::class.java,
                    "stream_chat_database_$userId",
                ).fallbackToDestructiveMigration()
                    .addCallback(ChatDatabaseCallback())
                    .build()
                ChatDatabase.b[userId] = database
            }
        }
        // Read outside the lock. A missing entry at this point raises IllegalStateException rather
        // than returning a holder without a database.
        val database = ChatDatabase.b[userId] ?: throw IllegalStateException("DB not created")
        return ServiceHolder(database, user)
    }

    override fun createRepositories(user: User): OfflineChatPlugin {
        // The flag is set before getChatClient is called.
        ChatClient2.isInitialized = true
        val chatClient = AppUtils5.getChatClient()
        val clientState = chatClient.clientState
        val repositoryFacade = chatClient.chatRepository
        val channelSyncer = ChannelSyncer(repositoryFacade)
        val multiRoleHandler = MultiRoleHandler(repositoryFacade, repositoryFacade)
        val stateHelper = MultiPurposeHelper(repositoryFacade, repositoryFacade, clientState)
        val sentinelFactory = SentinelFactory(5)
        val helperVariant1 = MultiPurposeHelper(clientState, repositoryFacade, repositoryFacade, 1)
        val channelEventHandler =
            ChannelEventHandler(clientState, repositoryFacade, repositoryFacade, repositoryFacade)
        // This is null when the client has no current user, and FailedMessageHandler receives it
        // as it is.
        val currentUserId = chatClient.getCurrentUser()?.id
        val failedMessageHandler =
            FailedMessageHandler(clientState, currentUserId, repositoryFacade, repositoryFacade)
        val sendMessageHandler = SendMessageHandler(repositoryFacade, repositoryFacade)
        val holderVariant1 = MultiPurposeHolder(repositoryFacade, repositoryFacade, 1)
        val holderVariant2 = MultiPurposeHolder(repositoryFacade, repositoryFacade, 2)
        val holderVariant0 = MultiPurposeHolder(repositoryFacade, repositoryFacade, 0)
        val helperVariant0 = MultiPurposeHelper(clientState, repositoryFacade, repositoryFacade, 0)
        val eventHandler = EventHandler(repositoryFacade)
        val pollHandler = PollHandler(repositoryFacade)
        // Arguments are positional, and their order differs from the order of creation:
        // holderVariant2 comes before sendMessageHandler. Any change must follow the constructor's
        // parameter order.
        return OfflineChatPlugin(
            user,
            channelSyncer,
            multiRoleHandler,
            stateHelper,
            sentinelFactory,
            helperVariant1,
            channelEventHandler,
            failedMessageHandler,
            holderVariant2,
            sendMessageHandler,
            holderVariant1,
            holderVariant0,
            helperVariant0,
            eventHandler,
            pollHandler,
        )
    }
}
