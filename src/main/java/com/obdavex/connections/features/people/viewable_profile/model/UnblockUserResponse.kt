/*
 * Holds an unblock-user reply: a data wrapper around one unblockUser string.
 */
package com.obdavex.connections.features.people.viewable_profile.model

data class UnblockUserResponse(
    val data : UnblockRequestState
) {
    data class UnblockRequestState(
        val unblockUser: String
    )
}
