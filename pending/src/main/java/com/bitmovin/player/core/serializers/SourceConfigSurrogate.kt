/*
 * Defines a kotlinx.serialization form of a source configuration. Its generated serializer writes
 * and reads the non-transient constructor properties, while url, type and source options stay out
 * of the encoding and only reach ISourceConfigSurrogate. Fields whose types have no built-in
 * serializer are marked contextual, so their serializers must be registered in the
 * SerializersModule of the format in use.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceAdaptationConfig
import com.bitmovin.player.api.source.SourceNetworkConfig
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogate")
internal class SourceConfigSurrogate(
    // Only passed on to the base surrogate, which stores the serialized form.
    @Transient private val url: String = "",
    @Transient private val type: SourceType = SourceType.Progressive,
    override val title: String?,
    override val description: String? = null,
    val poster: String? = null,
    private val isPersistentPoster: Boolean = false,
    @Transient private val sourceOptions: SourceOptions? = null,
    override val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @Contextual
    override val thumbnailTrack: ThumbnailTrack?,
    @Serializable(with = DrmConfigSerializer::class)
    override val drm: DrmConfig? = null,
    @Suppress("DEPRECATION")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Contextual
    override val vr: VrConfig = VrConfig(),
    override val videoCodecPriority: List<String> = listOf(),
    override val audioCodecPriority: List<String> = listOf(),
    override val metadata: Map<String, String>? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Contextual
    override val liveConfig: SourceLiveConfig? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Contextual
    override val networkConfig: SourceNetworkConfig = SourceNetworkConfig(),
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Contextual
    override val adaptationConfig: SourceAdaptationConfig = SourceAdaptationConfig(),
) : ISourceConfigSurrogate(url, type, poster, isPersistentPoster, sourceOptions)
