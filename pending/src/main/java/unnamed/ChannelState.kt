/*
 * Holds a network error and prints itself as DisconnectedTemporarily with it.
 */
package unnamed

data class ChannelState(val error: NetworkError3) : AbstractSubscriberBase() {
    override fun toString(): String = "DisconnectedTemporarily(error=$error)"
}
