/*
 * Encodes and decodes an AdClicked event as a one-element structure holding its click-through URL,
 * laid out the way the serialization plugin would generate it. The descriptor fixes element index
 * 0 for the URL. Serialize writes it. Deserialize reads it either in one sequential pass or by
 * index lookup, then insists the key was present before building the event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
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

/**
 * Custom serializer for [PlayerEvent.AdClicked] that pass in the nullable [PlayerEvent.AdClicked.clickThroughUrl]
 * property.
 */
internal object AdClickedSerializer : KSerializer<PlayerEvent.AdClicked> {

    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdClicked",
        null,
        1,
    ).apply {
        // Required even though the value may be null: a missing key fails decoding, but an
        // explicit null does not.
        addElement("clickThroughUrl", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdClicked) {
        val composite = encoder.beginStructure(descriptor)
        // The nullable element call writes the field whether or not the URL is null.
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.clickThroughUrl)
        composite.endStructure(descriptor)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PlayerEvent.AdClicked {
        var foundClickThroughUrl = false
        var clickThroughUrl: String? = null

        val delegateDecoder = decoder.beginStructure(descriptor)
        // Sequential decoders deliver every element in order, so the index lookup loop is skipped.
        if (delegateDecoder.decodeSequentially()) {
            clickThroughUrl = delegateDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer())
            foundClickThroughUrl = true
        } else {
            loop@ while (true) {
                when (val index = delegateDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        // A repeated key is decoded again and the later value is kept.
                        clickThroughUrl = delegateDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            clickThroughUrl,
                        )
                        foundClickThroughUrl = true
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        delegateDecoder.endStructure(descriptor)

        // This checks presence, not value: {"clickThroughUrl":null} yields AdClicked(null), while
        // {} throws with element 0 reported missing.
        if (!foundClickThroughUrl) {
            throwMissingFieldException(0, 1, descriptor)
        }
        return PlayerEvent.AdClicked(clickThroughUrl = clickThroughUrl)
    }
}
