package com.bitmovin.player.core.hls

import com.bitmovin.media3.common.C
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory

/**
 * A [HlsDataSourceFactory] interface override implementation that can override DATA_TYPE_MEDIA
 * to the specified data type passed in the constructor.
 */
internal class TypeOverrideDataSourceFactory(
    private val typeOverride: Int,
    private val hlsDataSourceFactory: HlsDataSourceFactory,
) : HlsDataSourceFactory {
    /**
     * Only the generic DATA_TYPE_MEDIA is rewritten. Playlist, DRM and other types pass through
     * unchanged, so the downstream factory can still tell them apart.
     */
    override fun createDataSource(dataType: Int): DataSource {
        val dataTypeToUse = if (dataType == C.DATA_TYPE_MEDIA) typeOverride else dataType
        return hlsDataSourceFactory.createDataSource(dataTypeToUse)
    }
}
