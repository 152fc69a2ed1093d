/*
 * Converts PlayerEvent.AdFinished to and from a structure with one optional element, the ad, which
 * is resolved contextually with a polymorphic nullable serializer as fallback. serialize delegates
 * to writeAdFinished, which leaves the element out when the ad is null unless the format encodes
 * defaults. deserialize accepts either form, so an empty structure and an explicit null both yield
 * an event with no ad.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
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

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AdFinishedSerializer : KSerializer<PlayerEvent.AdFinished> {

    private val _descriptor_: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.AdFinished"
    ) {
        // Because isOptional is true, deserialize performs no missing-field check, and an input
        // with no ad element is valid.
        element("ad", ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()).nullable.descriptor, isOptional = true)
    }
    override val descriptor: SerialDescriptor
        get() = _descriptor_
    override fun serialize(encoder: Encoder, `value`: PlayerEvent.AdFinished) = writeAdFinished(encoder, value)
    override fun deserialize(decoder: Decoder): PlayerEvent.AdFinished {
        var seenMask: Int = 0
        var ad: Ad? = null
        var inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode the single element is read directly and its bit is set. Otherwise
        // indices are read until -1, and any index other than 0 throws UnknownFieldException.
        if (inputComposite.decodeSequentially()) {
            ad = inputComposite.decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()), null)
            seenMask = 0x1
        } else {
            loop@while (true) {
                val loopIndex = inputComposite.decodeElementIndex(descriptor)
                when (loopIndex) {
                    -1 -> break@loop
                    0 -> {
                        ad = inputComposite.decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()), ad)
                        seenMask = seenMask or 0x1
                    }
                    else -> throw UnknownFieldException(loopIndex)
                }
            }
        }
        inputComposite.endStructure(descriptor)
        // If the ad key never appeared, seenMask stays 0 and the ad is null whatever the local
        // variable holds.
        return PlayerEvent.AdFinished(ad = if ((seenMask and 0x1) == 0) null else ad)
    }
    fun writeAdFinished(encoder: Encoder, value: PlayerEvent.AdFinished) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // This check keeps round trips symmetric: a null ad that is written as absent decodes back
        // to null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(Ad::class, PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>, emptyArray()), value.ad)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
