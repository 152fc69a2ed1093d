/*
 * Declares a serializable holder for an event message's scheme URI, value, optional duration in
 * milliseconds, id, raw message data and type, encoded under a fixed serial name.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.EventMessageSurrogate")
private data class EventMessageSurrogate(
    private val schemeIdUri: String,
    private val value: String,
    private val durationMs: Long?,
    private val id: Long,
    private val messageData: ByteArray,
    private val type: String,
)
