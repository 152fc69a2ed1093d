/*
 * Maps a thumbnail to and from a serializable surrogate with the same eight properties. All
 * wire-format work is left to the surrogate's generated serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.thumbnail.Thumbnail

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ThumbnailSerializer : KSerializer<Thumbnail> {

    /**
     * Reusing the surrogate's descriptor makes the thumbnail's serial shape exactly the
     * surrogate's.
     */
    override val descriptor = ThumbnailSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Thumbnail) {
        // Each thumbnail property is copied into the surrogate under the same name.
        val surrogate = ThumbnailSurrogate(
            start = value.start,
            end = value.end,
            x = value.x,
            y = value.y,
            width = value.width,
            height = value.height,
            uri = value.uri,
            text = value.text,
        )
        encoder.encodeSerializableValue(ThumbnailSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Thumbnail {
        val surrogate = decoder.decodeSerializableValue(ThumbnailSurrogate.serializer())
        // The arguments are positional, so their order must match the Thumbnail constructor.
        return Thumbnail(surrogate.start, surrogate.end, surrogate.x, surrogate.y, surrogate.width, surrogate.height, surrogate.uri, surrogate.text)
    }
}
