/*
 * Encodes and decodes CafSourceOptions as a two-element structure of booleans, with
 * withCredentials at index 0 and manifestWithCredentials at index 1. Serialize always writes both.
 * Deserialize reads them either sequentially or by index, tracking a found flag per element so it
 * can reject input that lacks either key before building the options.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.casting.data.caf.CafSourceOptions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Custom serializer for [CafSourceOptions] that pass in both [CafSourceOptions.withCredentials] and
 * [CafSourceOptions.manifestWithCredentials] properties.
 */
internal object CafSourceOptionsSerializer : KSerializer<CafSourceOptions> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.casting.data.caf.CafSourceOptions",
        null,
        2,
    ).apply {
        // Both elements are required, and their order here fixes the indices used throughout
        // serialize and deserialize.
        addElement("withCredentials", isOptional = false)
        addElement("manifestWithCredentials", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: CafSourceOptions) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.withCredentials)
        composite.encodeBooleanElement(descriptor, 1, value.manifestWithCredentials)
        composite.endStructure(descriptor)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CafSourceOptions {
        var foundWithCredentials = false
        // False is only a placeholder; the found flags, not these values, decide whether a key was
        // supplied.
        var withCredentials = false

        var foundManifestWithCredentials = false
        var manifestWithCredentials = false

        val delegateDecoder = decoder.beginStructure(descriptor)
        // A sequential decoder guarantees both elements in index order, so no lookup loop is
        // needed.
        if (delegateDecoder.decodeSequentially()) {
            withCredentials = delegateDecoder.decodeBooleanElement(descriptor, 0)
            foundWithCredentials = true
            manifestWithCredentials = delegateDecoder.decodeBooleanElement(descriptor, 1)
            foundManifestWithCredentials = true
        } else {
            // Keys may arrive in any order; each index routes to its own variable, and any index
            // beyond 1 fails.
            loop@ while (true) {
                when (val index = delegateDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        withCredentials = delegateDecoder.decodeBooleanElement(descriptor, 0)
                        foundWithCredentials = true
                    }
                    1 -> {
                        manifestWithCredentials = delegateDecoder.decodeBooleanElement(descriptor, 1)
                        foundManifestWithCredentials = true
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        delegateDecoder.endStructure(descriptor)

        // A key set to false counts as present; only an absent key fails.
        if (!foundWithCredentials || !foundManifestWithCredentials) {
            // Bit mask of the elements that were present, reported against the required mask
            val seen = (if (foundWithCredentials) 1 else 0) or (if (foundManifestWithCredentials) 2 else 0)
            // For example, with only withCredentials present, seen is 1 against the mask 3, so bit
            // 2, manifestWithCredentials, is reported missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return CafSourceOptions(
            withCredentials = withCredentials,
            manifestWithCredentials = manifestWithCredentials,
        )
    }
}
