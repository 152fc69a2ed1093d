/*
 * Room row for one favourited item inside one tab, ordered by pos within that tab. The nested
 * types hold the item's optional quest, channel, resource and lesson details.
 */
package com.obdavex.mva.database.entities.favourites

import androidx.room.Entity

/**
 * The key is gid plus tab, so the same gid can sit in several tabs, and a REPLACE insert for the
 * same tab overwrites it.
 */
@Entity(
    primaryKeys = ["gid", "tab"]
)
data class FavouriteEntity(
    val tab: Tab,
    val pos: Int,
    val type: Type,
    val id: String,
    val gid: String,
    val quest: Quest?,
    val title: String,
    val channel: Channel?,
    val coverUrl: String,
    val resource: Resource?,
    val authors: List<String>,
    val typename: String? = null,
    val availability: Availability,
    val lesson: Lesson?
) {
    /**
     * getFavourites skips UNAVAILABLE rows by default, but paged reads still return them.
     */
    enum class Availability {
        AVAILABLE,
        LOCKED,
        UNENROLLED,
        UNAVAILABLE
    }

    /**
     * Queries match tab exactly, so a row shows under ALL only if it is stored with that tab.
     */
    enum class Tab {
        ALL,
        QUESTS,
        LESSON,
        MEDITATION
    }

    data class Quest(
        val id: Long,
        val name: String
    )

    data class Channel(
        val id: Long
    )

    data class Resource(
        val id: Long,
        val totalDuration: Float,
        val subtype: String
    )

    data class Lesson(
        val duration: Double?
    )

    enum class Type {
        DAY,
        INFO,
        INTRO,
        LESSON,
        MEDITATION,
        PAGE,
        QUEST
    }
}
