/*
 * Maps a network feed item onto a generated NetworksHolder_ model, copying its fields and
 * attaching the click callback.
 */
@file:JvmName("NetworksHolderKt")

package com.obdavex.connections.features.community.newsfeed.presentation.epoxy

import android.annotation.SuppressLint
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.NetworkFeedTypeModel

@SuppressLint("RestrictedApi")
fun NetworkFeedModel.mapNetworksHolder(
  onItemClicked: (String, NetworkFeedTypeModel) -> Unit
): NetworksHolder_ {
  // The Epoxy id is the id followed by its hashCode, so "abc" becomes "abc96354".
  return NetworksHolder_()
    .id("$id${id.hashCode()}")
    .networkId(id)
    .title(title)
    .image(image)
    .type(type)
    .onItemClicked(onItemClicked)
}
