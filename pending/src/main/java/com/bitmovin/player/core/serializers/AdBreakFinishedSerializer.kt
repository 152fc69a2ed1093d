/*
 * Converts a finished ad break event to and from a structure with one optional, nullable field,
 * adBreak, at index 0. Both directions use a serializer that first checks the serializers module
 * for a contextual AdBreak registration and otherwise falls back to polymorphic handling. A
 * missing adBreak and an explicit null both decode to an event whose adBreak is null.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object AdBreakFinishedSerializer : KSerializer<PlayerEvent.AdBreakFinished> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished") {
            // The element is marked optional so decoders accept input without the key, and it uses
            // the nullable polymorphic descriptor to match the fallback serializer.
            element("adBreak", PolymorphicSerializer(AdBreak::class).nullable.descriptor, isOptional = true)
        }

    // Looks up a contextual serializer first and falls back to polymorphic serialization
    @Suppress("UNCHECKED_CAST")
    private val adBreakSerializer: KSerializer<AdBreak>
        get() = ContextualSerializer(
            AdBreak::class,
            PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
            emptyArray(),
        )

    override fun serialize(
        encoder: Encoder,
        value: PlayerEvent.AdBreakFinished,
    ) = encoder.encodeStructure(descriptor) {
        // The element is written when it is non-null or when the format is set to encode defaults,
        // so otherwise a null adBreak is left out of the output.
        if (shouldEncodeElementDefault(descriptor, 0) || value.adBreak != null) {
            encodeNullableSerializableElement(descriptor, 0, adBreakSerializer, value.adBreak)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakFinished = decoder.decodeStructure(descriptor) {
        var adBreak: AdBreak? = null
        var adBreakHasValue = false

        // Formats that guarantee every element in declared order skip the index loop and read
        // index 0 directly.
        if (decodeSequentially()) {
            adBreak = decodeNullableSerializableElement(descriptor, 0, adBreakSerializer)
            adBreakHasValue = true
        } else {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Passing the current adBreak as the previous value lets the decoder merge
                        // or replace it if the key appears more than once.
                        adBreak = decodeNullableSerializableElement(descriptor, 0, adBreakSerializer, adBreak)
                        adBreakHasValue = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Whether the key was absent or decoded as null, the event receives null here.
        PlayerEvent.AdBreakFinished(
            adBreak = if (adBreakHasValue) adBreak else null,
        )
    }
}
