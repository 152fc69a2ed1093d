/*
 * Exposes a NetworkPageRepository2 through a read-only property named observable.
 */
package unnamed

class SocketListener(
    val observable: NetworkPageRepository2,
)
