/*
 * Reacts to each socket connection state by driving ChatViewModel2. Connecting states dispatch
 * Connecting and open a connection. The connected state restarts the health monitor. Disconnected
 * states close the web socket, cancel monitor jobs, and then stop, refresh jobs or schedule a
 * reconnect. After the branch runs, any DisconnectedState is also published as
 * OnSocketStateChanged.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.WebSocket

/**
 * Handles state changes of the socket connection: connects, closes the web socket, drives the
 * health monitor and dispatches state actions to [ChatViewModel2].
 */
internal class SocketStateHandler(
    private val manager: ChatViewModel2,
    private val sessionRef: Ref.ObjectRef<ReconnectSession?>,
) : suspend (ConnectionState2) -> Unit {

    override suspend fun invoke(state: ConnectionState2) {
        manager.loggerLazy.value.i { "[onSocketStateChanged] state: $state" }
        when (state) {
            is ConnectingState -> {
                manager.dispatch(StateAction.Connecting)
                when (state.connectionType) {
                    ConnectingState.ConnectionType.INITIALIZE -> {
                        manager.connect(sessionRef, state.connectionConf)
                    }

                    ConnectingState.ConnectionType.RETRY -> {
                        // Retry and automatic reconnection mark the configuration as selected
                        // before connecting, and only INITIALIZE passes it on as received; apply
                        // changes the state's own configuration object.
                        val conf = state.connectionConf.apply { isSelected = true }
                        manager.connect(sessionRef, conf)
                    }

                    ConnectingState.ConnectionType.AUTOMATIC_RECONNECTION -> {
                        val conf = state.connectionConf.apply { isSelected = true }
                        manager.connect(sessionRef, conf)
                    }
                }
            }

            is ConnectedState -> {
                // Old monitor jobs are cancelled first. Then the connect time and the retry count
                // are reset, and only after that is a new health check scheduled.
                manager.monitor.cancelJobs()
                manager.monitor.lastConnectTime = System.currentTimeMillis()
                manager.monitor.retryCount = 0
                manager.monitor.scheduleHealthCheck()
                manager.dispatch(StateAction.Connected(state))
            }

            is RestartConnection -> {
                // With no current channel nothing is reconnected, and this early return also skips
                // the state publication at the end.
                val channel = manager.currentChannel ?: return
                manager.api.onReconnect(channel)
            }

            is DisconnectedNetwork -> {
                closeWebSocket()
                manager.monitor.cancelJobs()
            }

            is OfflineState2 -> {
                closeWebSocket()
                manager.currentChannel?.let { chan -> manager.api.onReconnect(chan) }
            }

            is DisconnectedStopped -> {
                closeWebSocket()
                manager.monitor.cancelJobs()
                manager.onStopped()
            }

            is EventScope -> {
                closeWebSocket()
                manager.monitor.cancelJobs()
                manager.scope.launch { manager.refreshJobProcessor() }
            }

            is DisconnectedClosed -> {
                closeWebSocket()
                manager.monitor.cancelJobs()
                manager.scope.launch { manager.refreshJobProcessor() }
            }

            is DisconnectedTemporarily -> {
                // The connect time is set to 0 here, while ConnectedState stores the current time.
                manager.monitor.cancelJobs()
                manager.monitor.lastConnectTime = 0L
                manager.monitor.scheduleReconnect()
            }
        }

        // Only disconnected states publish the state change
        if (state is DisconnectedState) {
            manager.dispatch(StateAction.OnSocketStateChanged(manager, state))
        }
    }

    private fun closeWebSocket() {
        val handler = manager.webSocketHandler
        // 1000 is the WebSocket normal-closure code; with no handler nothing is closed.
        if (handler != null) {
            (handler.webSocket as WebSocket).close(1000, "Connection close by client")
        }
    }
}
