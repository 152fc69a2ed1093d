/*
 * Friend and block flags for one user; only id lacks a default.
 */
package com.obdavex.mva.database.entities.profile.viewableprofile

data class FriendStatus(
    val primaryStatus: String? = null,
    val blockedMe: Boolean? = null,
    val blockedByMe: Boolean? = null,
    val id: String
) {
    /**
     * primaryStatus is a free String, so these values are not enforced.
     */
    companion object {
        const val ACCEPTED = "accepted"
        const val OUTCOMING = "outcoming"
        const val INCOMING = "incoming"
    }
}
