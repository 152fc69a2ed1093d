/*
 * Writes an AudioTrack by copying url, label, id, isDefault, language and roles into an
 * AudioTrackSurrogate, then encoding that surrogate with the surrogate's generated serializer. The
 * descriptor is borrowed from that same serializer, so the declared shape matches what encode
 * writes.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.AudioTrack

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AudioTrackSerializer : KSerializer<AudioTrack> {
    override val descriptor = AudioTrackSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AudioTrack) = encode(encoder, value)

    override fun deserialize(decoder: Decoder) =
        throw NotImplementedError("Deserializing AudioTrack is not implemented")

    fun encode(encoder: Encoder, value: AudioTrack) {
        // Only these six properties reach the output; other AudioTrack state is not carried.
        val surrogate = with(value) {
            AudioTrackSurrogate(
                url = url,
                label = label,
                id = id,
                isDefault = isDefault,
                language = language,
                roles = roles
            )
        }

        encoder.encodeSerializableValue(AudioTrackSurrogate.serializer(), surrogate)
    }
}
