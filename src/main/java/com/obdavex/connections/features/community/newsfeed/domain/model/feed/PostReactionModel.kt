/*
 * Lists post reactions; safeValueOf matches an exact, case-sensitive name and returns null for
 * null or unknown input.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

enum class PostReactionModel {

    LIKE,
    LOVE,
    SAD,
    LAUGH,
    HUG;

    companion object {
        fun safeValueOf(value: String?) =
            PostReactionModel.values().firstOrNull { it.name == value }
    }
}
