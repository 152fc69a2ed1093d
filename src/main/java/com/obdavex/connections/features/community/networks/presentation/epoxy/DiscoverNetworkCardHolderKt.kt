/*
 * Maps a DiscoverNetworkModel to a card model by copying its fields onto the card's attributes and
 * wiring the three callbacks, with id used as the Epoxy item id. A null networkImage becomes an
 * empty URL with zero sizes, and networkTypeName fills the description.
 */
@file:JvmName("DiscoverNetworkCardHolderKt")

package com.obdavex.connections.features.community.networks.presentation.epoxy

import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkModel
import com.obdavex.mva.core.models.ImageModel

fun DiscoverNetworkModel.mapToDiscoverNetworkCardHolder(
  onItemClicked: () -> Unit,
  onJoinNetworkClicked: () -> Unit,
  onMembershipClicked: () -> Unit
) = DiscoverNetworkCardHolder_()
  .id(id)
  .image(ImageModel(networkImage.orEmpty(), 0, 0))
  .title(title)
  .topicCount(topicCount)
  .newPostCount(newPostCount)
  .description(networkTypeName)
  .membersAvatars(userAvatars)
  .memberCount(userCount)
  .joined(isMember)
  .available(available)
  .onItemClicked(onItemClicked)
  .onJoinNetworkClicked(onJoinNetworkClicked)
  .onMembershipClicked(onMembershipClicked)
