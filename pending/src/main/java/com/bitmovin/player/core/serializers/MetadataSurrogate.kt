/*
 * Holds the plain data that MetadataSerializer emits. Each entry is encoded polymorphically, so
 * every concrete Metadata.Entry type written needs a subclass serializer registered with the
 * format.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Polymorphic

@Serializable
@SerialName("com.bitmovin.player.json.serializers.MetadataSurrogate")
internal data class MetadataSurrogate(
    val entries: List<@Polymorphic Metadata.Entry>,
    val startTime: Double,
)
