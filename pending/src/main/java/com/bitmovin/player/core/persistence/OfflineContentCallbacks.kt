/*
 * Parcelable bundle of the optional resource-identifier callback and the DRM callbacks.
 * ParceledOfflineContentCallbacks marshals it into bytes, and deserializeWithSurrogate restores
 * it.
 */
package com.bitmovin.player.core.persistence

import android.os.Parcelable
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OfflineContentCallbacks(
    val resourceIdentifierCallback: ResourceIdentifierCallback?,
    val drmCallbacks: DrmCallbacks,
) : Parcelable
