/*
 * Encodes a BufferConfig as a structure of three optional elements and decodes it back, with the
 * same defaults on both sides: a freshly built BufferMediaTypeConfig, startupThreshold 2.5 and
 * restartThreshold 5.0. Serialize leaves out an element that equals its default unless the format
 * encodes defaults. Deserialize starts from those same defaults, so an omitted element comes back
 * with the same value. The default literals therefore have to match in both methods. audioAndVideo
 * is resolved only contextually with no fallback, so the serializers module needs a serializer
 * registered for BufferMediaTypeConfig.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.ContextualSerializer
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BufferConfigSerializer : KSerializer<BufferConfig> {
    /**
     * The order of addElement calls fixes the indices 0, 1 and 2 used in both methods.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(BufferConfig::class.java.name, null, 3).apply {
            addElement("audioAndVideo", true)
            addElement("startupThreshold", true)
            addElement("restartThreshold", true)
        }

    override fun serialize(encoder: Encoder, value: BufferConfig) {
        encoder.encodeStructure(descriptor) {
            // audioAndVideo
            if (shouldEncodeElementDefault(descriptor, 0) || value.audioAndVideo != BufferMediaTypeConfig()) {
                encodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                    value.audioAndVideo,
                )
            }
            // startupThreshold
            if (shouldEncodeElementDefault(descriptor, 1) || value.startupThreshold != 2.5) {
                encodeDoubleElement(descriptor, 1, value.startupThreshold)
            }
            // restartThreshold
            if (shouldEncodeElementDefault(descriptor, 2) || value.restartThreshold != 5.0) {
                encodeDoubleElement(descriptor, 2, value.restartThreshold)
            }
        }
    }

    override fun deserialize(decoder: Decoder): BufferConfig = decoder.decodeStructure(descriptor) {
        // set default values
        var audioAndVideo = BufferMediaTypeConfig()
        var startupThreshold = 2.5
        var restartThreshold = 5.0

        // In sequential mode all three elements are read in order, and the defaults above are
        // overwritten.
        if (decodeSequentially()) { // sequential decoding protocol
            audioAndVideo = decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
            )
            startupThreshold = decodeDoubleElement(descriptor, 1)
            restartThreshold = decodeDoubleElement(descriptor, 2)
        } else {
            // An element that never arrives keeps its default; input holding only restartThreshold
            // 8.0 yields the default media config, 2.5 and 8.0.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> audioAndVideo = decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                    )
                    1 -> startupThreshold = decodeDoubleElement(descriptor, 1)
                    2 -> restartThreshold = decodeDoubleElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        BufferConfig(audioAndVideo = audioAndVideo, startupThreshold = startupThreshold, restartThreshold = restartThreshold)
    }
}
