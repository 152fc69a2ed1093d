/*
 * Carries a page of the users who reacted to a post, wrapped in Epoxy pagination data.
 */
package com.obdavex.connections.features.community.reactionlist.domain.model

import com.obdavex.connections.features.community.reactions.domain.model.ReactionFilterType
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class ReactionModel(
  val reactionsList: EpoxyPaginationData<ReactionItemModel>
) {
  /**
   * ReactionListHolder opens profiles by auth0UserId, not userId. A null reaction renders with no
   * icon.
   */
  data class ReactionItemModel(
    val postId: String,
    val userId: String,
    val auth0UserId: String,
    val reaction: ReactionFilterType?,
    val avatar: String?,
    val fullName: String
  )
}
