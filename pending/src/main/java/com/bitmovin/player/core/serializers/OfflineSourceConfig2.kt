/*
 * Describes an offline source configuration as a kotlinx serialization surrogate that passes url,
 * type, poster, the persistent-poster flag and source options to SourceConfigSurrogate2. The url,
 * type, source options and both File parameters are @Transient, so they are never written, and
 * decoding falls back to their defaults. The two files are written as path strings instead.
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
import java.io.File
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@kotlinx.serialization.Serializable
@SerialName("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate")
internal class OfflineSourceConfig2 @OptIn(ExperimentalSerializationApi::class) constructor(
    @Transient private val url: String = "",
    @Transient private val type: SourceType = SourceType.Progressive,
    override val title: String?,
    override val description: String? = null,
    private val poster: String? = null,
    private val isPersistentPoster: Boolean = false,
    @Transient private val sourceOptions: SourceOptions? = null,
    override val subtitleTracks: List<@Contextual SubtitleTrack> = listOf(),
    override val thumbnailTrack: @Contextual ThumbnailTrack?,
    override val drm: @Serializable(with = DrmConfigSerializer::class) DrmConfig? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val vr: @Contextual VrConfig = VrConfig(),
    override val videoCodecPriority: List<String> = listOf(),
    override val audioCodecPriority: List<String> = listOf(),
    override val metadata: Map<String, String>? = null,
    @SerialName("drm_key") val drmId: ByteArray?,
    @Transient private val cacheDirectory: File? = null,
    @Transient private val trackStateFile: File? = null,
    @SerialName("restrict_to_offline") val isRestrictToOffline: Boolean,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val liveConfig: @Contextual SourceLiveConfig? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val networkConfig: @Contextual SourceNetworkConfig = SourceNetworkConfig(),
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val adaptationConfig: @Contextual SourceAdaptationConfig = SourceAdaptationConfig(),
) : SourceConfigSurrogate2(url, type, poster, isPersistentPoster, sourceOptions) {

    // The files are serialized as their absolute paths.
    @SerialName("cache_dir")
    val cacheDir: String? = cacheDirectory?.absolutePath

    // A null trackStateFile gives a null state_file. When decoding, this string comes from the
    // input while trackStateFile stays null, so the path exists only as text.
    @SerialName("state_file")
    val stateFile: String? = trackStateFile?.absolutePath

}
