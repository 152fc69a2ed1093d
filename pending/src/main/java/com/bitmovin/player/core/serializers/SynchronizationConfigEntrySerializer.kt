/*
 * Converts SynchronizationConfigEntry to and from a two-element structure in which both source
 * (index 0) and method (index 1) are required. Reading records in a bit mask which elements
 * arrived and checks that mask before building the entry. Writing always emits both elements.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LiveSynchronizationMethod
import com.bitmovin.player.api.live.SynchronizationConfigEntry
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
import kotlinx.serialization.internal.createSimpleEnumSerializer
import unnamed.wgl

/**
 * The serializer for [SynchronizationConfigEntry].
 */
@OptIn(InternalSerializationApi::class)
object SynchronizationConfigEntrySerializer : KSerializer<SynchronizationConfigEntry> {
    /**
     * Both elements are added with optional set to false, so a format expects each of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.live.SynchronizationConfigEntry",
        null,
        2,
    ).apply {
        addElement("source", false)
        addElement("method", false)
    }

    override fun deserialize(decoder: Decoder): SynchronizationConfigEntry {
        return decoder.decodeStructure(descriptor) {
            // These locals are nullable, so the mask, not the values, records whether each element
            // was read.
            var source: String? = null
            var method: LiveSynchronizationMethod? = null
            // Bit mask of the elements that were read
            var seen = 0

            // Sequential decoding delivers both elements, so the mask is set straight to 3,
            // meaning both bits.
            if (decodeSequentially()) {
                source = decodeStringElement(descriptor, 0)
                method = decodeSerializableElement(
                    descriptor,
                    1,
                    createSimpleEnumSerializer(
                        "com.bitmovin.player.api.live.LiveSynchronizationMethod",
                        LiveSynchronizationMethod.values(),
                    ),
                )
                seen = 3
            } else {
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            source = decodeStringElement(descriptor, 0)
                            // Bit 1 marks source and bit 2 marks method, so reading both gives 1
                            // or 2 = 3.
                            seen = seen or 1
                        }
                        1 -> {
                            method = decodeSerializableElement(
                                descriptor,
                                1,
                                createSimpleEnumSerializer(
                                    "com.bitmovin.player.api.live.LiveSynchronizationMethod",
                                    LiveSynchronizationMethod.values(),
                                ),
                                method,
                            )
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // Both elements are required
            if (3 != (seen and 3)) {
                // This branch is reached when a bit is missing. For example, if only source
                // arrived, seen is 1 and 1 and 3 gives 1, not 3. wgl.M receives the descriptor,
                // the mask that was read and the mask that was required.
                wgl.M(descriptor, seen, 3)
            }

            // If either local is still null here, the non-null assertion throws
            // NullPointerException.
            SynchronizationConfigEntry(source!!, method!!)
        }
    }

    /**
     * Writing ignores defaults entirely: source is always written as a string, then method goes
     * through the enum serializer, in index order.
     */
    override fun serialize(encoder: Encoder, value: SynchronizationConfigEntry) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.source)
            encodeSerializableElement(
                descriptor,
                1,
                createSimpleEnumSerializer(
                    "com.bitmovin.player.api.live.LiveSynchronizationMethod",
                    LiveSynchronizationMethod.values(),
                ),
                value.method,
            )
        }
    }
}
