/*
 * Builds one shared placeholder Format whose DRM init data holds a single Nagra Connect scheme
 * entry with an MP4 mime type, so a session can be acquired before any manifest is known.
 */
package com.bitmovin.player.core.drm.prefetch

import com.bitmovin.media3.common.DrmInitData
import com.bitmovin.media3.common.Format
import com.bitmovin.player.api.drm.NagraConnectConfig

internal object NagraConnectFormats {
    val nagraFormat = Format.Builder().apply {
        setDrmInitData(
            DrmInitData(
                listOf(
                    DrmInitData.SchemeData(
                        NagraConnectConfig.UUID,
                        "video/mp4",
                        ByteArray(0),
                    )
                )
            )
        )
    }.build()
}
