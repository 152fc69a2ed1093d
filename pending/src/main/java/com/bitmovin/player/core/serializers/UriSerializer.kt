/*
 * Stores android.net.Uri as a plain string. serialize writes Uri.toString(), and deserialize
 * rebuilds the value by passing the string it reads to toUri.
 */
package com.bitmovin.player.core.serializers

import android.net.Uri
import com.bitmovin.player.core.media.toUri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UriSerializer : KSerializer<Uri> {
    /**
     * A STRING primitive descriptor, so formats treat the value as a single string rather than a
     * structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Uri {
        return toUri(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Uri) {
        val uriString = value.toString()
        encoder.encodeString(uriString)
    }
}
