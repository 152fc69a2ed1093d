/*
 * Sealed base for serializable source-config shapes. The constructor takes a URL, a source type,
 * poster settings and source options, none of which are serialized, and init copies them into the
 * serialized properties. The URL goes into one of dash, hls, smooth or progressive, chosen by
 * type, and the poster and start offset values go into the options container. The private setters
 * keep init as the only place these properties are assigned.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogateBase")
internal sealed class SourceConfigSurrogate2(
    @Transient private val url: String? = null,
    @Transient private val type: SourceType? = null,
    @Transient private val posterString: String? = null,
    @Transient private val isPersistentPoster: Boolean = false,
    @Transient private val sourceOptions: SourceOptions? = null,
) {

    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var dash: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var hls: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var smooth: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var progressive: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var options = SourceOptionsContainer()
        private set

    init {
        // With a null type no URL property is set, so all four stay null and are left out of the
        // output.
        when (type) {
            SourceType.Progressive -> progressive = url
            SourceType.Smooth -> smooth = url
            SourceType.Hls -> hls = url
            SourceType.Dash -> dash = url
            null -> {}
        }

        // The persistence flag is passed on only when a poster string exists, even if
        // isPersistentPoster is true.
        if (posterString != null) {
            options.setPersistentPoster(isPersistentPoster)
        }

        sourceOptions?.let { safeSourceOptions ->
            options.setStartOffset(safeSourceOptions.startOffset)
            options.setStartOffsetTimelineReference(safeSourceOptions.startOffsetTimelineReference)
        }
    }
}
