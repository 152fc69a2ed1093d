/*
 * Applies scheme-specific properties to a FrameworkMediaDrm. A Widevine config may set the
 * security level, and a Nagra Connect config sets the operator vault. Exceptions thrown while
 * setting a property are caught and reported through the callback that was passed in.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm
import com.bitmovin.player.api.drm.NagraConnectConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.deficiency.WarningCallback
import com.bitmovin.player.core.deficiency.WarningCategory

/**
 * Adjusts properties of [FrameworkMediaDrm] to fit the needs of the [DrmConfig].
 */
internal object DrmProperties {

    fun configure(
        frameworkMediaDrm: FrameworkMediaDrm,
        nagraDrmConfig: NagraConnectConfig,
        drmConfigurationErrorCallback: (message: String) -> Unit,
    ) {
        applyOperatorVault(frameworkMediaDrm, nagraDrmConfig, drmConfigurationErrorCallback)
    }

    fun configure(
        frameworkMediaDrm: FrameworkMediaDrm,
        widevineConfig: WidevineConfig,
        warningCallback: WarningCallback
    ) {
        applySecurityLevel(frameworkMediaDrm, widevineConfig, warningCallback)
    }

    private fun applySecurityLevel(
        frameworkMediaDrm: FrameworkMediaDrm,
        widevineConfig: WidevineConfig,
        warningCallback: WarningCallback
    ) {
        // Without a preferred security level nothing is set and no warning is reported.
        val securityConfiguration = widevineConfig.preferredSecurityLevel ?: return
        try {
            frameworkMediaDrm.setPropertyString("securityLevel", securityConfiguration)
        } catch (e: Exception) {
            // The failure is only reported as a warning that names the requested level; nothing is
            // thrown to the caller.
            warningCallback.report(
                WarningCategory.DrmSecurityLevelEnforcementFailed,
                "It was not possible to set the DRM security level: $securityConfiguration"
            )
        }
    }

    private fun applyOperatorVault(
        frameworkMediaDrm: FrameworkMediaDrm,
        nagraConnectConfig: NagraConnectConfig,
        drmConfigurationErrorCallback: (message: String) -> Unit,
    ) {
        try {
            // The operator vault string is encoded as UTF-8 bytes.
            frameworkMediaDrm.setPropertyByteArray(
                "nagraOpVault",
                nagraConnectConfig.operatorVault.toByteArray()
            )
        } catch (e: Exception) {
            // Unlike the security level, this failure goes to the configuration error callback
            // rather than to the warning callback.
            drmConfigurationErrorCallback("Failed to configure `nagraOpVault`.")
        }
    }
}
