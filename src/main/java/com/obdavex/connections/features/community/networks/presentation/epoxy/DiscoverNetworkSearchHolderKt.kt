/*
 * Builds the search-result model from a DiscoverNetworkModel, copying id, image, title and flags.
 * networkTypeName becomes the description, and the three callbacks pass straight through. Unlike
 * the list mapping, it sets no counts.
 */
@file:JvmName("DiscoverNetworkSearchHolderKt")

package com.obdavex.connections.features.community.networks.presentation.epoxy

import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkModel
import com.obdavex.mva.core.models.ImageModel

fun DiscoverNetworkModel.mapToDiscoverNetworkSearchHolder(
  onItemClicked: () -> Unit,
  onJoinNetworkClicked: () -> Unit,
  onMembershipClicked: () -> Unit,
): DiscoverNetworkSearchHolder_ = DiscoverNetworkSearchHolder_()
  .id(id)
  .image(ImageModel(networkImage.orEmpty(), 0, 0))
  .title(title)
  .description(networkTypeName)
  .joined(isMember)
  .available(available)
  .onItemClicked(onItemClicked)
  .onJoinNetworkClicked(onJoinNetworkClicked)
  .onMembershipClicked(onMembershipClicked)
