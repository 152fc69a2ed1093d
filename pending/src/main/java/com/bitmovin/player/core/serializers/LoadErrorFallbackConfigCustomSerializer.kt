/*
 * Converts LoadErrorFallbackConfig.Custom to and from an empty structure, because the type carries
 * no serialized fields. Decoding opens the structure, accepts only an immediate end marker and
 * builds a new Custom. Encoding opens and closes the structure with nothing inside.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.LoadErrorFallbackConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object LoadErrorFallbackConfigCustomSerializer : KSerializer<LoadErrorFallbackConfig.Custom> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.LoadErrorFallbackConfig.Custom", null, 0)

    override fun deserialize(decoder: Decoder): LoadErrorFallbackConfig.Custom = decoder.decodeStructure(descriptor) {
        // Custom has no elements, so any index other than DECODE_DONE is unknown
        if (!decodeSequentially()) {
            // One index read is enough: a well-formed empty object ends at once, and any other
            // index is reported as an unknown field.
            val index = decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        LoadErrorFallbackConfig.Custom(
        )
    }

    /**
     * The empty block still writes the structure's start and end, which in JSON gives {} rather
     * than no output.
     */
    override fun serialize(encoder: Encoder, value: LoadErrorFallbackConfig.Custom) = encoder.encodeStructure(descriptor) {
    }
}
