/*
 * Bridges SubtitleTrack and SubtitleTrackSurrogate so a track can be encoded with the surrogate's
 * generated serializer. serialize copies eight properties into the surrogate, renaming language to
 * lang and isDefault to default, and deserialize maps them back by name. Both directions must be
 * edited together whenever a property is added.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.subtitle.SubtitleTrack

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SubtitleTrackSerializer : KSerializer<SubtitleTrack> {
    /**
     * The surrogate's descriptor is exposed, so formats see the surrogate's element names and
     * types.
     */
    override val descriptor: SerialDescriptor = SubtitleTrackSurrogate.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: SubtitleTrack,
    ) {
        val surrogate = SubtitleTrackSurrogate(
            lang = value.language,
            mimeType = value.mimeType,
            isForced = value.isForced,
            url = value.url,
            label = value.label,
            id = value.id,
            default = value.isDefault,
            roles = value.roles,
        )

        encoder.encodeSerializableValue(SubtitleTrackSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): SubtitleTrack {
        val surrogate = decoder.decodeSerializableValue(SubtitleTrackSurrogate.serializer())

        return SubtitleTrack(
            url = surrogate.url,
            mimeType = surrogate.mimeType,
            label = surrogate.label,
            id = surrogate.id,
            isDefault = surrogate.default,
            language = surrogate.lang,
            isForced = surrogate.isForced,
            roles = surrogate.roles,
        )
    }
}
