/*
 * Serializable form of a cue with start and end times, optional text, HTML and image, and VTT
 * properties. Fields defaulting to null are left out when unset, styledText is never serialized,
 * and Bitmap and VttProperties need serializers supplied by the format's context.
 */
package com.bitmovin.player.core.serializers

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.CueEventSurrogate")
internal data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val text: String? = null,
    @Transient val styledText: CharSequence? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val html: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @Contextual val image: Bitmap? = null,
    @Contextual val vtt: VttProperties,
)
