/*
 * Holds one network's display fields: title, type code, optional image, new post count and update
 * time.
 */
package com.obdavex.connections.features.community.networks.domain.model

data class MyNetworkModel(
  val id: String,
  val title: String,
  val networkType: String,
  val networkImage: String?,
  val newPostCount: Int,
  val contentUpdateAt: String?,
  val isNew: Boolean
)
