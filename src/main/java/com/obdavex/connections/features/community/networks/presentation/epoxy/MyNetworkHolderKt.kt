/*
 * Converts a domain network model into a row model. It renames fields on the way: title becomes
 * networkName, isNew becomes newLabelOn, and contentUpdateAt becomes lastUpdate.
 */
package com.obdavex.connections.features.community.networks.presentation.epoxy

import com.obdavex.connections.features.community.networks.domain.model.MyNetworkModel

fun MyNetworkModel.mapToMyNetworkHolder(onItemClicked: () -> Unit): MyNetworkHolder_ = MyNetworkHolder_()
    .id(this.id)
    .networkName(this.title)
    .networkImage(this.networkImage)
    .newLabelOn(this.isNew)
    .newPostsCount(this.newPostCount)
    .lastUpdate(this.contentUpdateAt)
    .onItemClicked(onItemClicked)
