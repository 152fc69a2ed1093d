/*
 * Maps network records from the GraphQL fragment to the database entity or the domain model, and
 * from the entity to the model, copying fields one to one.
 */
@file:JvmName("MyNetworksModelKt")

package com.obdavex.connections.features.community.networks.domain.model

import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity
import fragment.NetworkFragmentGQL

/**
 * The image URL is null when the image or its fragment is absent, and the type is stored as its
 * code's name.
 */
fun NetworkFragmentGQL.mapToMyNetworkEntity() = MyNetworkEntity(
  id = id,
  title = title,
  networkType = networkType.code.name,
  networkImage = image?.fragments?.imageFragmentGQL?.url,
  newPostCount = newPostsCount,
  contentUpdateAt = contentUpdatedAt,
  isNew = isSeen
)

/**
 * Copies the entity's fields into the model unchanged.
 */
fun MyNetworkEntity.mapToMyNetworkModel() = MyNetworkModel(
  id = id,
  title = title,
  networkType = networkType,
  networkImage = networkImage,
  newPostCount = newPostCount,
  contentUpdateAt = contentUpdateAt,
  isNew = isNew
)

/**
 * Builds the model straight from the fragment, skipping the entity, with the same field mapping as
 * mapToMyNetworkEntity.
 */
fun NetworkFragmentGQL.mapToMyNetworkModel() = MyNetworkModel(
  id = id,
  title = title,
  networkType = networkType.code.name,
  networkImage = image?.fragments?.imageFragmentGQL?.url,
  newPostCount = newPostsCount,
  contentUpdateAt = contentUpdatedAt,
  isNew = isSeen
)
