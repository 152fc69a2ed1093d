package com.obdavex.connections.features.community.networks.domain.model

/**
 * Detail view of one network; type code and type name are separate strings.
 */
data class NetworkDetailsModel(
  val id: String,
  val title: String,
  val networkTypeCode: String,
  val networkTypeName: String,
  val networkImage: String?,
  val contentUpdateAt: String?,
  val description: String?,
  val userAvatars: List<String>,
  val userCount: Int,
  val available: Boolean,
  val isMember: Boolean
)
