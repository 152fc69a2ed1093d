/*
 * Carries a WriteQueueMessageType together with an AmplitudeEvent that may be null.
 */
package unnamed

data class WriteQueueMessage(
    val type: WriteQueueMessageType,
    val event: AmplitudeEvent?
)
