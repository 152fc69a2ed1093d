/*
 * Parcelable holder for the Widevine callbacks, carried inside OfflineContentCallbacks.
 */
package com.bitmovin.player.core.persistence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DrmCallbacks(
    val widevine: WidevineCallbacks,
) : Parcelable
