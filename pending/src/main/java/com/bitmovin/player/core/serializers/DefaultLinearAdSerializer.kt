/*
 * Serializes a LinearAd in one direction only. serialize hands off to the overridable encodeValue,
 * which copies the ad's fields into a LinearAdSurrogate and writes that with the surrogate's
 * generated serializer. Calling deserialize always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads3.LinearAd
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class DefaultLinearAdSerializer(serializedClass: KClass<*>) : KSerializer<LinearAd> {
    /**
     * The serial name comes from the class each subclass passes in, so subclasses get distinct
     * names. The surrogate's descriptor is passed as a type parameter, so this descriptor declares
     * no elements of its own.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "${serializedClass.qualifiedName}",
        LinearAdSurrogate.serializer().descriptor,
    )

    override fun serialize(encoder: Encoder, value: LinearAd) {
        encodeValue(encoder, value)
    }

    /**
     * This is open so subclasses can change how the ad is written, while serialize keeps routing
     * through here.
     */
    open fun encodeValue(encoder: Encoder, value: LinearAd) {
        val surrogate = LinearAdSurrogate(
            width = value.width,
            height = value.height,
            isLinear = value.isLinear,
            id = value.id,
            mediaFileUrl = value.mediaFileUrl,
            clickThroughUrl = value.clickThroughUrl,
            data = value.data,
            duration = value.duration,
            skippableAfter = value.skippableAfter,
            uiConfig = value.uiConfig,
        )
        encoder.encodeSerializableValue(LinearAdSurrogate.serializer(), surrogate)
    }

    /**
     * The Nothing return type means decoding can never yield a LinearAd; every call ends in
     * NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultLinearAd not implemented")
    }
}
