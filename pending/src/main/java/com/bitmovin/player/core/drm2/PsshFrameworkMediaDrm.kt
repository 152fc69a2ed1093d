package com.bitmovin.player.core.drm2

import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm
import com.bitmovin.media3.extractor.mp4.PsshAtomUtil
import com.bitmovin.player.core.exoplayer.DrmUuids
import java.util.UUID

/**
 * FrameworkMediaDrm that passes only the scheme specific data of the PSSH atom for Widevine init data.
 */
internal class PsshFrameworkMediaDrm(
    uuid: UUID
) : FrameworkMediaDrm(uuid) {

    /**
     * For Widevine, the request gets only the scheme-specific data inside the PSSH atom.
     */
    override fun adjustRequestInitData(uuid: UUID, initData: ByteArray): ByteArray {
        val extractedPsshData = when (uuid) {
            DrmUuids.widevine() -> PsshAtomUtil.parseSchemeSpecificData(initData, uuid)
            else -> null
        }
        // Other schemes, and Widevine data that does not parse as a matching PSSH atom (null),
        // fall back to the base behaviour.
        return extractedPsshData ?: super.adjustRequestInitData(uuid, initData)
    }
}
