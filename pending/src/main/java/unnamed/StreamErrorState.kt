/*
 * Chat message state that carries a network error from the stream.
 */
package unnamed

data class StreamErrorState(
    val streamError: NetworkError3
) : ChatMessageBase() {
    override fun toString(): String = "Error(streamError=$streamError)"
}
