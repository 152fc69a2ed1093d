/*
 * Wraps an optional audience choice, either friends or networks, for a post.
 */
package com.obdavex.connections.features.community.create_post.audience.data.model

class AudienceModel(
  val selectedAudience: AudienceType?,
) {
  enum class AudienceType {
    FRIENDS, NETWORKS
  }
}
