package com.bitmovin.player.core.media

import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper

/**
 * Utility to avoid having to call OfflineLicenseHelper.release() manually using the release()/close() functions.
 *
 * T is the return type of the callback function.
 */
internal object LicenseHelperUtils {
    inline fun <T> OfflineLicenseHelper.useLicenseHelper(
        block: (OfflineLicenseHelper) -> T
    ): T {
        // release() runs in finally, so the helper is released whether the block returns or
        // throws.
        try {
            return block(this)
        } finally {
            this.release()
        }
    }
}
