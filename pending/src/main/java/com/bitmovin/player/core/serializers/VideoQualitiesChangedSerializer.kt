/*
 * Converts a SourceEvent.VideoQualitiesChanged to and from a two-element structure that holds the
 * old and new lists of VideoQuality. Each list item is written and read through a contextual
 * serializer, so the actual VideoQuality serializer is looked up at run time in the format's
 * serializers module. Deserialize either reads both lists by position or loops over element
 * indices, recording arrivals in a bit mask. It refuses to build the event unless both lists were
 * seen.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoQualitiesChangedSerializer : KSerializer<SourceEvent.VideoQualitiesChanged> {
    /**
     * Element 0 is the old list and element 1 the new one, and both are flagged as not optional;
     * these indices must match those used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged",
        null,
        2,
    ).apply {
        addElement("oldVideoQualities", false)
        addElement("newVideoQualities", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualitiesChanged) {
        encoder.beginStructure(descriptor).run {
            // The contextual serializer has no fallback, so the format must have a contextual
            // serializer registered for VideoQuality or encoding fails. The old list is always
            // written before the new one, which matches the sequential read order in deserialize.
            encodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())), value.oldVideoQualities)
            encodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())), value.newVideoQualities)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualitiesChanged {
        var oldVideoQualities: List<VideoQuality>? = null
        var newVideoQualities: List<VideoQuality>? = null
        // Bit mask of the elements that have been read
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        // Sequential formats deliver elements in descriptor order, so the lists are read as 0 then
        // 1 and the mask jumps straight to 3.
        if (composite.decodeSequentially()) {
            oldVideoQualities = composite.decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())))
            newVideoQualities = composite.decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())))
            seen = 3
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The earlier value is passed as the old value, so a repeated index 0
                        // hands the prior list to the list serializer, which can merge into it
                        // instead of starting empty.
                        oldVideoQualities = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                            oldVideoQualities
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        newVideoQualities = composite.decodeSerializableElement(
                            descriptor,
                            1,
                            ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                            newVideoQualities
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            // For example, input with only the new list sets seen to 2; 2 and 3 is 2, which is not
            // 3, so the exception names oldVideoQualities as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both non-null assertions hold because each mask bit is set only after the matching list
        // has been assigned.
        return SourceEvent.VideoQualitiesChanged(
            oldVideoQualities!!,
            newVideoQualities!!,
        )
    }
}
