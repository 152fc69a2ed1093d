/*
 * Converts the user node of a friend-status query and the results of five friend-request mutations
 * into one shared FriendStatus, copying the primary status and both block flags unchanged. The
 * query mapper takes the id from the query result. Each mutation mapper takes the id from its
 * caller instead, so the caller must pass the id of the user that the mutation acted on.
 */
package com.obdavex.connections.features.people.viewable_profile.data

import com.obdavex.mva.database.entities.profile.viewable_profile.FriendStatus
import view_profile.AcceptFriendRequestMutation
import view_profile.CancelFriendRequestMutation
import view_profile.FriendStatusQuery
import view_profile.RejectFriendRequestMutation
import view_profile.SendFriendRequestMutation
import view_profile.UnfriendRequestMutation

// this mapper can be used with any Friendship status

//region Mapping from Query
fun FriendStatusQuery.User.mapToFriendStatus(): FriendStatus {
    // The id comes from the query node itself, so this mapper needs no argument.
    return FriendStatus(
        primaryStatus = this.primaryStatus,
        blockedByMe = this.blockedByMe,
        blockedMe = blockedMe,
        id = this.id
    )
}
//endregion


//region Mapping from Mutation
fun RejectFriendRequestMutation.RejectPrimaryRequest.mapToFriendStatus(id: String): FriendStatus {
    // The id here is the caller's argument, not a field of the mutation result.
    return FriendStatus(
        primaryStatus = primaryStatus,
        blockedByMe = blockedByMe,
        blockedMe = blockedMe,
        id = id
    )
}

fun AcceptFriendRequestMutation.ApprovePrimaryRequest.mapToFriendStatus(id: String): FriendStatus {
    return FriendStatus(
        primaryStatus = primaryStatus,
        blockedByMe = blockedByMe,
        blockedMe = blockedMe,
        id = id
    )
}

fun SendFriendRequestMutation.InviteToPrimary.mapToFriendStatus(id: String): FriendStatus {
    return FriendStatus(
        primaryStatus = primaryStatus,
        blockedByMe = blockedByMe,
        blockedMe = blockedMe,
        id = id
    )
}

fun CancelFriendRequestMutation.CancelInviteToPrimary.mapToFriendStatus(id: String): FriendStatus {
    return FriendStatus(
        primaryStatus = primaryStatus,
        blockedByMe = blockedByMe,
        blockedMe = blockedMe,
        id = id
    )
}

/**
 * This has the same shape as the other mutation mappers; only the receiver type differs.
 */
fun UnfriendRequestMutation.RemoveFromPrimary.mapToFriendStatus(
    id: String
): FriendStatus {
    return FriendStatus(
        primaryStatus = primaryStatus,
        blockedByMe = blockedByMe,
        blockedMe = blockedMe,
        id = id
    )
}

//endregion
