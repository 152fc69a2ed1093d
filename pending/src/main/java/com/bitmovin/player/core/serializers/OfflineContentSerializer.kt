/*
 * Converts OfflineContent to and from a V2OfflineContentSurrogate that holds its source config,
 * root folder and content ID. The surrogate's generated serializer and descriptor define the shape
 * that is written and read.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineContentSerializer : KSerializer<OfflineContent> {

    override val descriptor: SerialDescriptor = V2OfflineContentSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OfflineContent) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): OfflineContent {
        // Decoded instances are rebuilt through OfflineContent.create, and only these three fields
        // carry over.
        return decoder.decodeSerializableValue(V2OfflineContentSurrogate.serializer()).let {
            OfflineContent.create(
                rootFolder = it.rootFolder,
                contentID = it.contentID,
                sourceConfig = it.sourceConfig,
            )
        }
    }

    fun encode(encoder: Encoder, value: OfflineContent) {
        val surrogate = V2OfflineContentSurrogate(
            sourceConfig = value.sourceConfig,
            rootFolder = value.rootFolder,
            contentID = value.contentID,
        )

        encoder.encodeSerializableValue(V2OfflineContentSurrogate.serializer(), surrogate)
    }
}
