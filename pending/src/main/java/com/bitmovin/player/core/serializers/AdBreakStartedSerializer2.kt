/*
 * Converts a PlayerEvent.AdBreakStarted to and from a structure with one optional element,
 * adBreak. Encoding and decoding both get the AdBreak serializer through a ContextualSerializer. A
 * serializer registered for AdBreak in the serializers module is used first, and a nullable
 * polymorphic serializer is the fallback. Decoding handles both the sequential protocol and the
 * index-driven loop, and the event is rebuilt from whatever was read.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Strategy for serializing/deserializing a [PlayerEvent.AdBreakStarted].
 * The ad break is resolved contextually, falling back to a polymorphic serializer.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AdBreakStartedSerializer2 : KSerializer<PlayerEvent.AdBreakStarted> {
    /**
     * There is one element at index 0, marked optional, so a format may leave it out and
     * deserialize then keeps adBreak as null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted", null, 1).apply {
            addElement("adBreak", true)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdBreakStarted) {
        encoder.encodeStructure(descriptor) {
            // Null counts as the default here, so a null adBreak is skipped unless the format asks
            // for defaults to be encoded.
            if (shouldEncodeElementDefault(descriptor, 0) || value.adBreak != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        emptyArray(),
                    ),
                    value.adBreak,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakStarted = decoder.decodeStructure(descriptor) {
        var adBreak: AdBreak? = null
        // The decoder chooses sequential mode; elements then arrive in descriptor order without
        // indices, so index 0 is read directly.
        if (decodeSequentially()) {
            adBreak = decodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    emptyArray(),
                ),
                null,
            )
        } else {
            // Reads indices until DECODE_DONE and rejects any index other than 0; a repeated 0
            // overwrites the earlier value, which is passed in as the previous one.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> adBreak = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(
                            AdBreak::class,
                            PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                            emptyArray(),
                        ),
                        adBreak,
                    )
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // If the element never appeared, adBreak is still null here.
        PlayerEvent.AdBreakStarted(adBreak = adBreak)
    }
}
