/*
 * Carries a person's identity, name, avatar, host flag, statuses and profession as an immutable
 * value that Parcelize lets Android pass through Bundles.
 */
package com.obdavex.connections.features.events.guestlists.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableHost(
        val id: String,
        val auth0Id: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val isHost: Boolean,
        val primaryStatus: String?,
        val profession: String?
) : Parcelable
