/*
 * Encodes an AdBreak by copying its id, schedule time, ads and replace-content duration into an
 * AdBreakSurrogate and writing that with the surrogate's generated serializer. Decoding always
 * throws. Subclasses supply only the KClass whose qualified name becomes the descriptor's serial
 * name.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

internal abstract class AdBreakSerializer(
    serializedClass: KClass<*>,
) : KSerializer<AdBreak> {

    /**
     * The serial name comes from serializedClass.qualifiedName. For a class without one, such as a
     * local or anonymous class, calling toString() on the null gives the literal name "null".
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serializedClass.qualifiedName.toString(),
        AdBreakSurrogate.serializer().descriptor,
    ) {
        // Declares replaceContentDuration as required but nullable. The bytes actually written
        // follow AdBreakSurrogate's serializer, not this one-element descriptor.
        element("replaceContentDuration", Double.serializer().nullable.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: AdBreak) = encode(encoder, value)

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing AdBreak not implemented")
    }

    fun encode(encoder: Encoder, value: AdBreak) {
        val surrogate = AdBreakSurrogate(
            id = value.id,
            scheduleTime = value.scheduleTime,
            ads = value.ads,
            replaceContentDuration = value.replaceContentDuration,
        )
        encoder.encodeSerializableValue(AdBreakSurrogate.serializer(), surrogate)
    }
}
