/*
 * Converts an AdSystem to and from a two-element structure, name first and version second, using
 * kotlinx.serialization encoders and decoders. The descriptor fixes the element indices, and both
 * serialize and deserialize rely on them. Decoding reads both elements in order when the format
 * reports sequential decoding; otherwise it accepts them in any order. It records which elements
 * arrived in a bit mask and fails if either is absent before it builds the AdSystem.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSystem
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdSystemSerializer : KSerializer<AdSystem> {
    /**
     * The false flag marks each element as not optional, so index 0 is name and index 1 is version
     * in every call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSystem", null, 2).apply {
        addElement("name", false)
        addElement("version", false)
    }

    override fun serialize(encoder: Encoder, value: AdSystem) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.name)
            // Version goes through the nullable path, so a null version is still written as an
            // element and is not skipped.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.version)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): AdSystem {
        var name: String? = null
        var version: String? = null
        // Bit mask of the elements that have been read
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        // Formats that promise fixed order skip the index loop: both elements are read by position
        // and the mask is set to 3 at once.
        if (composite.decodeSequentially()) {
            name = composite.decodeStringElement(descriptor, 0)
            version = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer())
            seen = 3
        } else {
            loop@ while (true) {
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        name = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The previous value is passed in, so a repeated version element is
                        // decoded with the earlier result as its old value.
                        version = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), version)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        composite.endStructure(descriptor)
        // Both elements are required, even though the version may be null
        if ((seen and 3) != 3) {
            // For example, input holding only name leaves seen at 1; 1 and 3 is 1, which is not 3,
            // so the exception reports version as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // name is non-null here because bit 1 is set only right after name is assigned from
        // decodeStringElement.
        return AdSystem(name!!, version)
    }
}
