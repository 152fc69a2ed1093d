/*
 * Holds one discover network: identity, type code and name, optional image, description and update
 * time, post, topic and user counts, avatars and flags.
 */
package com.obdavex.connections.features.community.networks.domain.model

data class DiscoverNetworkModel(
  val id: String,
  val title: String,
  val networkTypeCode: String,
  val networkTypeName: String,
  val networkImage: String?,
  val newPostCount: Int,
  val contentUpdateAt: String?,
  val isNew: Boolean,
  val topicCount: Int,
  val description: String?,
  val userAvatars: List<String>,
  val userCount: Int,
  val available: Boolean,
  val isMember: Boolean,
)
