/*
 * Holds a value tagged with its channel type and integer key.
 */
package unnamed

data class CustomData(
    val type: ChannelType,
    val key: Int,
    val data: Any?
)
