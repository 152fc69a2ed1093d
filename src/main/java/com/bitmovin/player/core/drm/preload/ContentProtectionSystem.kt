/*
 * Serializable set of DRM systems, written under lowercase value names and a fixed serial class
 * name.
 */
package com.bitmovin.player.core.drm.preload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.drm.ContentProtectionSystem")
internal enum class ContentProtectionSystem {
    @SerialName("widevine")
    Widevine,
    @SerialName("playready")
    Playready,
    @SerialName("clearkey")
    Clearkey,
}
