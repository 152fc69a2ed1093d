/*
 * Writes a DefaultImaAdBreakConfig by copying six of its properties into a
 * DefaultImaAdBreakConfigSurrogate and delegating to that class's generated serializer. The
 * descriptor comes from the same surrogate serializer, so the declared schema and the actual
 * output stay aligned.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads4.DefaultImaAdBreakConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultImaAdBreakConfigSerializer : KSerializer<DefaultImaAdBreakConfig> {

    override val descriptor: SerialDescriptor = DefaultImaAdBreakConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DefaultImaAdBreakConfig {
        throw NotImplementedError("Deserializing DefaultImaAdBreakConfig is not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultImaAdBreakConfig) {
        // Values are passed by position, so this order must follow the surrogate constructor's
        // parameter order, ending with skippableAfter and then tag.
        val surrogate = DefaultImaAdBreakConfigSurrogate(
            value.replaceContentDuration,
            value.id,
            value.fallbackTags,
            value.position,
            value.skippableAfter,
            value.tag,
        )
        encoder.encodeSerializableValue(DefaultImaAdBreakConfigSurrogate.serializer(), surrogate)
    }
}
