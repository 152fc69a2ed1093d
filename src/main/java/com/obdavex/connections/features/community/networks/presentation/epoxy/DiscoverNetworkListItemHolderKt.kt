/*
 * Converts a DiscoverNetworkModel into the generated list-row model, copying its id, image, title,
 * counts and flags and wiring the three click callbacks. userCount becomes the member count and
 * isMember the joined flag.
 */
@file:JvmName("DiscoverNetworkListItemHolderKt")

package com.obdavex.connections.features.community.networks.presentation.epoxy

import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkModel
import com.obdavex.mva.core.models.ImageModel

fun DiscoverNetworkModel.mapToDiscoverNetworkListItemHolder(
  onItemClicked: () -> Unit,
  onJoinNetworkClicked: () -> Unit,
  onMembershipClicked: () -> Unit,
): DiscoverNetworkListItemHolder_ = DiscoverNetworkListItemHolder_()
  .id(id)
  .image(ImageModel(networkImage.orEmpty(), 0, 0))
  .title(title)
  .topicCount(topicCount)
  .memberCount(userCount)
  .joined(isMember)
  .available(available)
  .onItemClicked(onItemClicked)
  .onJoinNetworkClicked(onJoinNetworkClicked)
  .onMembershipClicked(onMembershipClicked)
