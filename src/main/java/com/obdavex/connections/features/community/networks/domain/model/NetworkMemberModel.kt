package com.obdavex.connections.features.community.networks.domain.model

/**
 * Every field is non-null; the entity mapper fills missing values with empty strings.
 */
data class NetworkMemberModel(
  val id: String,
  val auth0UserId: String,
  val userAvatar: String,
  val displayName: String,
  val profession: String,
  val location: String
)
