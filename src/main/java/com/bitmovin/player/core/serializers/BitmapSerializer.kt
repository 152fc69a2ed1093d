/*
 * Encodes an Android bitmap as a single string, a PNG data URI with Base64 content. The bitmap is
 * compressed into memory first, and then the prefixed text is written.
 */
package com.bitmovin.player.core.serializers

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BitmapSerializer : KSerializer<Bitmap> {
    /**
     * A STRING primitive descriptor tells formats that the whole bitmap appears as one string
     * value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("bitmap", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Bitmap) {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 does not change the output.
        value.compress(Bitmap.CompressFormat.PNG, 100, stream)
        // The "data:image/png;base64," prefix lets the result be used directly as an image URI.
        encoder.encodeString("data:image/png;base64,${Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)}")
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing Bitmap not implemented")
    }
}
