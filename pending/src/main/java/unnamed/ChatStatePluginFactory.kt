/*
 * Builds, for each user, a state plugin together with the collaborators it wraps, all running on
 * one coroutine scope derived from the shared client. createPlugin takes the client singleton and
 * derives that scope with an exception handler. It then builds the state registry, logic registry,
 * sync coordinator, event processor and state updater, each fed from the ones before. The same
 * global state and synced flag go to several of them, and the logic registry is also installed on
 * the client.
 */
package unnamed

import android.content.Context
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [ChatPluginFactory] that builds a [StateChatPlugin] for a given [User].
 */
public class ChatStatePluginFactory(
    private val config: StatePluginOptions,
    appContext: Context,
) : ChatPluginFactory {

    private val logger by taggedLogger(TAG)

    override fun createPlugin(user: User): ChatPlugin {
        val exceptionHandler = StreamStateExceptionHandler(HandlerKeys.defaultKey)
        // Every component built below runs on this scope, so they all share its job and exception
        // handler.
        val scope = ClientProvider.instance().inheritScope(DispatchLambda(exceptionHandler, 10))
        val globalState = PluginGlobalState()

        logger.i { "[createStatePlugin] no args" }

        val client = ClientProvider.instance()
        val clientState = client.clientState()
        val runtime = client.runtime
        val stateRegistry = ChatStateRegistry(runtime.settings, clientState.userState.current(), ScopeJobs.jobOf(scope.coroutineContext), scope)
        // Starts true and is shared by the logic registry and the returned plugin.
        val syncedState = MutableStateFlow(true)
        val logicRegistry = ChatLogicRegistry(stateRegistry, runtime, globalState, clientState, client, scope, syncedState)
        client.logicRegistry = logicRegistry
        val syncCoordinator = StateSyncCoordinator(user.id, client, runtime, clientState, logicRegistry, stateRegistry, scope)
        val eventProcessor = ChatEventProcessor(
            user.id,
            DispatchLambda(client, 9),
            logicRegistry,
            stateRegistry,
            runtime,
            globalState,
            clientState,
            syncCoordinator::awaitSyncing,
            syncCoordinator.syncState,
            scope,
        )
        val stateUpdater = ClientStateUpdater(scope, logicRegistry, runtime, clientState)

        return StateChatPlugin(
            stateUpdater,
            logicRegistry,
            clientState,
            runtime,
            stateRegistry,
            syncCoordinator,
            eventProcessor,
            globalState,
            syncedState,
            config,
        )
    }

    private companion object {
        private const val TAG = "Chat:StatePluginFactory"
    }
}
