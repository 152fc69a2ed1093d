/*
 * Runs one of two deferred actions on a WebSocketConnection, chosen by kind. Kind 0 starts a new
 * connection attempt after a backoff. Any other kind logs the termination and detaches the
 * connection from its ChannelManager.
 */
package unnamed;

public final class ConnectionTaskRunnable implements Runnable {
    public final WebSocketConnection connection;
    public final int kind;

    public ConnectionTaskRunnable(WebSocketConnection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                WebSocketConnection connection = this.connection;
                // The scheduled reconnect has now fired, so its handle is cleared before the state
                // moves to CONNECTING and connect is called.
                connection.pendingReconnect = null;
                connection.logger.log(LogLevel.INFO, "CONNECTING after backoff");
                WebSocketConnection.setState(connection, ConnectionState.CONNECTING);
                WebSocketConnection.connect(connection);
                return;
            }
            default: {
                WebSocketConnection connection = this.connection;
                connection.logger.log(LogLevel.INFO, "Terminated");
                ChannelManager manager = ((ChannelHolder) connection.callbackHolder.target).channel;
                manager.connections.remove(connection);
                // The registry is keyed by the connection's log id. Here the entry is only
                // removed, and the value returned is not used.
                RegisteredEntry entry = (RegisteredEntry) manager.registry.entries.remove(Long.valueOf(connection.getLogId().id));
                // Runs after both removals, so the manager no longer sees this connection when it
                // decides whether to terminate.
                ChannelManager.maybeTerminate(manager);
                return;
            }
        }
    }
}
