/*
 * Serializes the AdSkipped event as one optional element, the skipped Ad, which may be null. Ad
 * goes through a ContextualSerializer: it uses the serializer that the format's module registers
 * for Ad and otherwise falls back to polymorphic serialization. Concrete Ad classes must therefore
 * be known to one of the two. Decoding tolerates an absent element and then yields a null ad, so
 * unlike the required-field serializers there is no missing-field check.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent.AdSkipped
import kotlinx.serialization.ContextualSerializer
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

@OptIn(InternalSerializationApi::class)
internal object AdSkippedSerializer : KSerializer<AdSkipped> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdSkipped",
        null,
        1,
    ).apply {
        // Optional, so encoding may leave it out and decoding does not demand it.
        addElement("ad", true)
    }

    override fun serialize(encoder: Encoder, value: AdSkipped) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): AdSkipped {
        return decoder.decodeStructure(descriptor) {
            var ad: Ad? = null
            // Tracks whether element 0 appeared. The constructed event's ad is null unless it did.
            var ad_present = false

            if (decodeSequentially()) {
                // Contextual serializer falling back to polymorphic serialization of Ad
                ad = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        emptyArray(),
                    ),
                )
                ad_present = true
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // Passes the current ad as the previous value, so formats that merge
                            // repeated elements can build on it.
                            ad = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(
                                    Ad::class,
                                    PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                                    emptyArray(),
                                ),
                                ad,
                            )
                            ad_present = true
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            return@decodeStructure AdSkipped(
                ad = ad.takeIf { ad_present },
            )
        }
    }

    fun encode(encoder: Encoder, value: AdSkipped) {
        encoder.encodeStructure(descriptor) {
            // A null ad is left out unless the format asks for defaults to be encoded. For
            // example, with defaults off, AdSkipped(ad = null) encodes as an empty structure and
            // decodes back to ad = null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        Ad::class,
                        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                        emptyArray(),
                    ),
                    value.ad,
                )
            }
        }
    }

}
