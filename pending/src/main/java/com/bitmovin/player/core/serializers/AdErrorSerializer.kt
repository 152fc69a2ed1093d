/*
 * Converts PlayerEvent.AdError to and from a four-element structure holding the ad item, code,
 * message and ad config, using kotlinx.serialization's composite encoder and decoder. serialize
 * only delegates to writeAdError, which writes the elements in descriptor order. deserialize reads
 * them either in one fixed pass or by index, records which ones arrived in a bit mask, and builds
 * the event after the structure is closed. Both directions read the same descriptor, so indices 0
 * to 3 must stay aligned across the descriptor, the write calls and the read branches.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AdErrorSerializer : KSerializer<PlayerEvent.AdError> {

    /**
     * Elements 0 to 2 are declared non-optional, which matches the required mask 7 checked after
     * decoding; only adConfig at index 3 may be absent from the input.
     */
    private val _descriptor_: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.AdError"
    ) {
        // The ad item serializer is looked up in the format's serializers module and has no
        // fallback, so AdItem needs a contextual registration there.
        element("adItem", ContextualSerializer(AdItem::class, null, emptyArray()).nullable.descriptor, isOptional = false)
        element("code", serialDescriptor<Int>(), isOptional = false)
        element("message", serialDescriptor<String?>(), isOptional = false)
        element("adConfig", ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>, emptyArray()).nullable.descriptor, isOptional = true)
    }
    override val descriptor: SerialDescriptor
        get() = _descriptor_
    override fun serialize(encoder: Encoder, `value`: PlayerEvent.AdError) = writeAdError(encoder, value)
    override fun deserialize(decoder: Decoder): PlayerEvent.AdError {
        // Bit n is set once element n has been read
        var seenMask: Int = 0
        var adItem: AdItem? = null
        var code: Int = 0
        var message: String? = null
        var adConfig: AdConfig? = null
        var inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        // A format that reports sequential decoding delivers every element in order, so all four
        // are read directly and the mask is set to 0xf without any index lookups.
        if (inputComposite.decodeSequentially()) {
            adItem = inputComposite.decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AdItem::class, null, emptyArray()), null)
            code = inputComposite.decodeIntElement(descriptor, 1)
            message = inputComposite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            adConfig = inputComposite.decodeNullableSerializableElement(descriptor, 3, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>, emptyArray()), null)
            seenMask = 0xf
        } else {
            loop@while (true) {
                // -1 marks the end of the structure, and any index beyond 3 is rejected rather
                // than skipped.
                val loopIndex = inputComposite.decodeElementIndex(descriptor)
                when (loopIndex) {
                    -1 -> break@loop
                    0 -> {
                        adItem = inputComposite.decodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AdItem::class, null, emptyArray()), adItem)
                        seenMask = seenMask or 0x1
                    }
                    1 -> {
                        code = inputComposite.decodeIntElement(descriptor, 1)
                        seenMask = seenMask or 0x2
                    }
                    2 -> {
                        message = inputComposite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), message)
                        seenMask = seenMask or 0x4
                    }
                    3 -> {
                        adConfig = inputComposite.decodeNullableSerializableElement(descriptor, 3, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>, emptyArray()), adConfig)
                        seenMask = seenMask or 0x8
                    }
                    else -> throw UnknownFieldException(loopIndex)
                }
            }
        }
        inputComposite.endStructure(descriptor)
        // Only bits 0 to 2 are required. For example, input holding just adItem and code gives a
        // mask of 0x3, and 7 and 0x3 is 3, not 7, so the missing-field exception reports message.
        if ((7 and seenMask) != 7) {
            throwMissingFieldException(seenMask, 7, descriptor)
        }
        // adConfig is null whenever its bit 0x8 was never set, so an absent optional element
        // yields the same event as an explicit null.
        return PlayerEvent.AdError(adItem = adItem, code = code, message = message, adConfig = if ((seenMask and 0x8) == 0) null else adConfig)
    }
    /**
     * adItem, code and message are always written, nulls included. adConfig is written only when
     * it is non-null or when the format asks for defaults, which mirrors the optional handling in
     * deserialize.
     */
    fun writeAdError(encoder: Encoder, value: PlayerEvent.AdError) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(AdItem::class, null, emptyArray()), value.adItem)
        compositeEncoder.encodeIntElement(descriptor, 1, value.code)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.adConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>, emptyArray()), value.adConfig)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
