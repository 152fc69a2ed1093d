/*
 * Lists the reaction kinds a post can carry.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import java.io.Serializable

enum class ReactionEntity : Serializable {

    ALL,
    HUG,
    LAUGH,
    LIKE,
    LOVE,
    SAD;

    companion object {

        /**
         * Returns the matching constant, or null for null or unknown names.
         */
        fun safeValueOf(value: String?): ReactionEntity? {
            return values().firstOrNull { it.name == value }
        }
    }
}
