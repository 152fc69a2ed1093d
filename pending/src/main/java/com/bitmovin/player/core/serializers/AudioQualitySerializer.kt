/*
 * Converts AudioQuality to and from a seven-element structure with kotlinx.serialization, written
 * by hand rather than generated. The descriptor fixes the element names and their indices 0 to 6,
 * and serialize and deserialize both address elements by those indices, so all three must change
 * together. Decoding takes one of two paths: the sequential path reads every element in index
 * order, and the indexed loop reads elements in whatever order the format reports them. Both paths
 * record each element read in a bitmask, which is checked before the object is built.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object AudioQualitySerializer : KSerializer<AudioQuality> {
    /**
     * Element order here defines the indices used below. The nullable types mean label, codec and
     * channelCount may hold null, but it does not make them optional.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality") {
            element<String>("id")
            element<String?>("label")
            element<Int>("bitrate")
            element<Int>("averageBitrate")
            element<Int>("peakBitrate")
            element<String?>("codec")
            element<Int?>("channelCount")
        }

    override fun deserialize(decoder: Decoder): AudioQuality {
        return decoder.decodeStructure(descriptor) {
            // one bit per element index, set once that element has been read
            var seen = 0
            var id: String? = null
            var label: String? = null
            // Primitive elements start at zero only as placeholders. The bitmask check rejects any
            // input that never set them, so a zero default never reaches AudioQuality.
            var bitrate = 0
            var averageBitrate = 0
            var peakBitrate = 0
            var codec: String? = null
            var channelCount: Int? = null

            // A decoder that returns true here promises to supply all seven elements in descriptor
            // order, so every bit is set at once (0x7f is bits 0 to 6).
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                label = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                bitrate = decodeIntElement(descriptor, 2)
                averageBitrate = decodeIntElement(descriptor, 3)
                peakBitrate = decodeIntElement(descriptor, 4)
                codec = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                channelCount = decodeNullableSerializableElement(descriptor, 6, Int.serializer())
                seen = 0x7f
            } else {
                // The loop ends only on DECODE_DONE, and an index outside 0 to 6 throws
                // UnknownFieldException. A repeated key overwrites the earlier value and sets the
                // same bit again.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            seen = seen or 0x01
                        }
                        1 -> {
                            label = decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
                            seen = seen or 0x02
                        }
                        2 -> {
                            bitrate = decodeIntElement(descriptor, 2)
                            seen = seen or 0x04
                        }
                        3 -> {
                            averageBitrate = decodeIntElement(descriptor, 3)
                            seen = seen or 0x08
                        }
                        4 -> {
                            peakBitrate = decodeIntElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            codec = decodeNullableSerializableElement(descriptor, 5, String.serializer(), codec)
                            seen = seen or 0x20
                        }
                        6 -> {
                            channelCount = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), channelCount)
                            seen = seen or 0x40
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // all elements are required
            if ((seen and 0x7f) != 0x7f) {
                // Each index whose bit is still clear maps to its element name. For example, seen
                // = 0x05 (id and bitrate read) yields label, averageBitrate, peakBitrate, codec
                // and channelCount. A nullable element counts as missing when absent, just like
                // the others.
                val missingFields = (0 until descriptor.elementsCount)
                    .filter { (seen and (1 shl it)) == 0 }
                    .map { descriptor.getElementName(it) }
                throw MissingFieldException(missingFields, descriptor.serialName)
            }

            // id!! cannot throw here, because bit 0 is set only after decodeStringElement has
            // assigned a String to id.
            AudioQuality(
                id!!,
                label,
                bitrate,
                averageBitrate,
                peakBitrate,
                codec,
                channelCount,
            )
        }
    }

    /**
     * Writes all seven elements in index order, including explicit nulls, so the output carries
     * every key that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: AudioQuality) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            encodeIntElement(descriptor, 2, value.bitrate)
            encodeIntElement(descriptor, 3, value.averageBitrate)
            encodeIntElement(descriptor, 4, value.peakBitrate)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.codec)
            encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.channelCount)
        }
    }
}
