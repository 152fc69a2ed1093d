/*
 * Encodes an AdvertisingConfig by copying its schedule, wrapped in a ScheduleSurrogate, and its
 * imaUiElements into an AdvertisingConfigSurrogate, then handing that surrogate to its generated
 * serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdvertisingConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdvertisingConfigSerializer : KSerializer<AdvertisingConfig> {
    /**
     * Taken from the surrogate so that the descriptor matches the shape serialize actually writes.
     */
    override val descriptor: SerialDescriptor = AdvertisingConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdvertisingConfig) {
        val advertisingConfigSurrogate = AdvertisingConfigSurrogate(
            schedule = ScheduleSurrogate(value.schedule),
            imaUiElements = value.imaUiElements,
        )

        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.serializer(), advertisingConfigSurrogate)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing AdvertisingConfig not implemented")
    }
}
