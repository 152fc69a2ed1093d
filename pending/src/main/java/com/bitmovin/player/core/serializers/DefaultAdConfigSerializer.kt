/*
 * Writes an ad configuration by copying only its replaceContentDuration into a surrogate and
 * handing that surrogate to the surrogate's own generated serializer. Reading is not supported.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads.DefaultAdConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DefaultAdConfigSerializer : KSerializer<DefaultAdConfig> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize
     * actually emits.
     */
    override val descriptor: SerialDescriptor = DefaultAdConfigSurrogate.serializer().descriptor

    /**
     * Always throws, so this serializer can be used only for encoding.
     */
    override fun deserialize(decoder: Decoder): DefaultAdConfig {
        throw NotImplementedError("Deserializing DefaultAdConfig is not implemented")
    }

    /**
     * The encoded form is a surrogate built from the given DefaultAdConfig's
     * replaceContentDuration.
     */
    override fun serialize(encoder: Encoder, value: DefaultAdConfig) {
        encoder.encodeSerializableValue(
            DefaultAdConfigSurrogate.serializer(),
            DefaultAdConfigSurrogate(replaceContentDuration = value.replaceContentDuration),
        )
    }
}
