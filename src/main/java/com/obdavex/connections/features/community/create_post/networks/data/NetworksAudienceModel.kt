/*
 * Holds the network list shown in the post audience picker, each with a selection flag.
 */
package com.obdavex.connections.features.community.create_post.networks.data

class NetworksAudienceModel(
  val networks: List<NetworkAudienceModel>
) {

  class NetworkAudienceModel(
    val id: String,
    val name: String,
    val image: String?,
    val isSelected: Boolean
  )
}
