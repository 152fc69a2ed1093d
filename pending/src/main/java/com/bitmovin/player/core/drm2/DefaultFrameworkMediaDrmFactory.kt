/*
 * Creates a PsshFrameworkMediaDrm for a scheme UUID and reports creation errors as a failed Result
 * instead of throwing them.
 */
package com.bitmovin.player.core.drm2

import android.media.UnsupportedSchemeException
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm
import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException
import java.util.UUID

/**
 * Default implementation of [FrameworkMediaDrmFactory].
 */
internal class DefaultFrameworkMediaDrmFactory : FrameworkMediaDrmFactory {

    override fun create(uuid: UUID): Result<FrameworkMediaDrm> {
        return try {
            Result.success(PsshFrameworkMediaDrm(uuid))
        } catch (e: UnsupportedSchemeException) {
            // An unsupported scheme and any other creation error get different reason codes, so
            // callers can tell the two cases apart.
            Result.failure(UnsupportedDrmException(1, e))
        } catch (e: Exception) {
            Result.failure(UnsupportedDrmException(2, e))
        }
    }
}
