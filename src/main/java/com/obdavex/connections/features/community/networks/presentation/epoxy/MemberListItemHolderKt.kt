/*
 * Converts a domain network member into a member row model. The member's id becomes the Epoxy
 * model id, and the caller supplies the tap callback.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import com.obdavex.connections.features.community.networks.domain.model.NetworkMemberModel

fun NetworkMemberModel.mapToMemberListingItemHolder(onItemClicked: () -> Unit): MemberListItemHolder_ = MemberListItemHolder_()
    .id(this.id)
    .userAvatar(this.userAvatar)
    .displayName(this.displayName)
    .profession(this.profession)
    .location(this.location)
    .onItemClicked(onItemClicked)
