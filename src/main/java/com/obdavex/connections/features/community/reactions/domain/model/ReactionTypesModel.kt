/*
 * One reaction tab: count, target id, post-or-comment flag, filter type.
 */
package com.obdavex.connections.features.community.reactions.domain.model

data class ReactionTypesModel(
    val count: Int,
    val id: String,
    val isPost: Boolean = true,
    val type: ReactionFilterType?
)
