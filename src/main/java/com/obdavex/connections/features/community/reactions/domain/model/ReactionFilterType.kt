/*
 * Reaction filter tabs. safeValueOf matches names exactly and returns null for null or unknown
 * input.
 */
package com.obdavex.connections.features.community.reactions.domain.model

enum class ReactionFilterType {
    ALL,
    LIKE,
    LOVE,
    SAD,
    LAUGH,
    HUG;

    companion object {
        fun safeValueOf(value: String?): ReactionFilterType? {
            return ReactionFilterType.values().find { it.name == value }
        }
    }
}
