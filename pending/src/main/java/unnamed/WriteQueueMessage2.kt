/*
 * Pairs a message type with an optional payload; toString omits the trailing 2 from the class
 * name.
 */
package unnamed

import com.amplitude.N1

data class WriteQueueMessage2(
    val type: MessageType,
    val data: N1?
) {
    override fun toString(): String = "WriteQueueMessage(type=$type, data=$data)"
}
