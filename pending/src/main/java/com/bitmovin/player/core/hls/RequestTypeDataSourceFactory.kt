package com.bitmovin.player.core.hls

import com.bitmovin.media3.common.C
import com.bitmovin.media3.datasource.DataSource
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.datasource.RequestTypeAwareDataSourceFactory

/**
 * A [HlsDataSourceFactory] interface implementation that makes the requested
 * data type available for the underlying [dataSourceFactory].
 */
internal class RequestTypeDataSourceFactory(
    private val dataSourceFactory: DataSource.Factory,
) : HlsDataSourceFactory {

    override fun createDataSource(dataType: Int): DataSource {
        // Factories that cannot take a request type get a plain data source, and the data type is
        // ignored.
        if (dataSourceFactory !is RequestTypeAwareDataSourceFactory) {
            return dataSourceFactory.createDataSource()
        }

        // Any other type, including plain DATA_TYPE_MEDIA that was not overridden, is reported as
        // Unknown.
        val requestType = when (dataType) {
            // 10001..10003 are the per-track media data types set by TypeOverrideDataSourceFactory
            10001 /* DATA_TYPE_MEDIA_VIDEO   */ -> HttpRequestType.MediaVideo
            10002 /* DATA_TYPE_MEDIA_AUDIO   */ -> HttpRequestType.MediaAudio
            10003 /* DATA_TYPE_MEDIA_SUBTITLE*/ -> HttpRequestType.MediaSubtitles
            // DRM data loaded by HLS is treated as an AES key request.
            C.DATA_TYPE_DRM                  -> HttpRequestType.KeyHlsAes
            else                             -> HttpRequestType.Unknown
        }
        return dataSourceFactory.createDataSource(requestType)
    }
}
