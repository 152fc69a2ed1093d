/*
 * A value type pairing a required id string with an optional networkId.
 */
package unnamed

data class TopicByPageId(
    val id: String,
    val networkId: String?,
)
