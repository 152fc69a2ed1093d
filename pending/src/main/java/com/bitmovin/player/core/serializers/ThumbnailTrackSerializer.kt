/*
 * Converts ThumbnailTrack to and from ThumbnailTrackSurrogate and hands the format work to the
 * surrogate's generated serializer, so the wire shape and descriptor are the surrogate's. Encoding
 * copies url, id and isDefault. Decoding passes only url and id to the track, and the decoded
 * default flag is not used.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ThumbnailTrackSerializer : KSerializer<ThumbnailTrack> {

    override val descriptor: SerialDescriptor = ThumbnailTrackSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ThumbnailTrack) {
        val surrogate = ThumbnailTrackSurrogate(
            url = value.url,
            id = value.id,
            default = value.isDefault,
        )

        encoder.encodeSerializableValue(ThumbnailTrackSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): ThumbnailTrack {
        val thumbnailTrackSurrogate = decoder.decodeSerializableValue(ThumbnailTrackSurrogate.serializer())

        // A null id selects the single-argument constructor. The url assertion throws
        // NullPointerException when the input holds an explicit null url; a missing url already
        // fails in the surrogate serializer because url has no default.
        return if (thumbnailTrackSurrogate.id == null) {
            ThumbnailTrack(thumbnailTrackSurrogate.url!!)
        } else {
            ThumbnailTrack(thumbnailTrackSurrogate.url!!, thumbnailTrackSurrogate.id)
        }
    }
}
