/*
 * Three ways a connection can be opened: the first connection, an automatic reconnection, or a
 * forced reconnection.
 */
package unnamed;

public enum ConnectionMode {
    INITIAL_CONNECTION,
    AUTOMATIC_RECONNECTION,
    FORCE_RECONNECTION
}
