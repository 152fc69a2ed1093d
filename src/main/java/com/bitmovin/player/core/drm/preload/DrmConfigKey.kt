package com.bitmovin.player.core.drm.preload

import java.util.UUID

/**
 * Key identifying a DRM configuration.
 *
 * @property uuid The [UUID] of the DRM system.
 * @property licenseUrl The URL of the license server.
 * @property shouldKeepDrmSessionsAlive Flag to determine if the existing session should be reused.
 */
private data class DrmConfigKey(
    val uuid: UUID,
    val licenseUrl: String?,
    val shouldKeepDrmSessionsAlive: Boolean,
)
