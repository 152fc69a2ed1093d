/*
 * Supplies the ExoMediaDrm for a scheme UUID. It asks the factory for a FrameworkMediaDrm and
 * applies the properties that match the DRM config type. When creation fails, it reports a warning
 * and returns a DummyExoMediaDrm instead.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.media3.exoplayer.drm.DummyExoMediaDrm
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.NagraConnectConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.deficiency.WarningCallback
import com.bitmovin.player.core.deficiency.WarningCategory
import java.util.UUID

/**
 * Default implementation of ExoMediaDrm.Provider using FrameworkMediaDrm.
 *
 * This also handles all protection properties, like applying additional security levels, etc.
 */
internal class FrameworkMediaDrmProvider(
    private val warningCallback: WarningCallback,
    private val drmConfigurationErrorCallback: (message: String) -> Unit,
    private val drmConfig: DrmConfig,
    private val frameworkMediaDrmFactory: FrameworkMediaDrmFactory
) : ExoMediaDrm.Provider {

    /**
     * Configs other than Widevine and Nagra Connect get no property changes. A failed creation
     * does not throw here: the dummy is returned after a General warning that names the UUID.
     */
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        // Each call creates a new instance through the factory, and its properties are applied
        // before the instance is returned to the caller.
        return frameworkMediaDrmFactory.create(uuid).fold(
            onSuccess = { frameworkMediaDrm ->
                when (drmConfig) {
                    is WidevineConfig -> DrmProperties.configure(frameworkMediaDrm, drmConfig, warningCallback)
                    is NagraConnectConfig -> DrmProperties.configure(
                        frameworkMediaDrm,
                        drmConfig,
                        drmConfigurationErrorCallback
                    )
                    else -> {}
                }
                frameworkMediaDrm
            },
            onFailure = {
                warningCallback.report(
                    WarningCategory.General,
                    "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid"
                )
                DummyExoMediaDrm()
            }
        )
    }
}
