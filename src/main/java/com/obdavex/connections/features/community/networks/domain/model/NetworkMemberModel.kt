package com.obdavex.connections.features.community.networks.domain.model

/**
 * Every field but primaryStatus is non-null; the entity mapper fills missing values with empty
 * strings. primaryStatus, the viewer's friend status with the member, is null when there is none.
 */
data class NetworkMemberModel(
  val id: String,
  val auth0UserId: String,
  val userAvatar: String,
  val displayName: String,
  val profession: String,
  val location: String,
  val primaryStatus: String?
)
