/*
 * Serializable holder for a thumbnail: a time range from start to end, an image Uri written under
 * the key url through a contextual serializer, text, and optional position and size. The secondary
 * constructor sets the four optional values through their setters, so their clamping applies there
 * too.
 */
package com.bitmovin.player.core.serializers

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
internal class ThumbnailSurrogate(
    val start: Double,
    val end: Double,
    @Contextual @SerialName("url") val uri: Uri,
    val text: String,
) {
    constructor(
        start: Double,
        end: Double,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        uri: Uri,
        text: String,
    ) : this(start, end, uri, text) {
        this.posX = x
        this.posY = y
        this.width = width
        this.height = height
    }

    // Unset positions and sizes (-1) are left out of the encoded output
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("x")
    var posX = -1
        set(value) {
            // Any negative input collapses to -1, so posX = -5 is stored as -1 and then treated
            // like an unset value.
            field = if (value < 0) -1 else value
        }

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("y")
    var posY = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("w")
    var width: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("h")
    var height: Int = -1
        set(value) {
            field = if (value < 0) -1 else value
        }
}
