/*
 * Domain model of a quest: name, cover, wordmark and description plus its meditations, each
 * flagged as sound or locked and carrying author, subtype and duration.
 */
package com.obdavex.mva.meditation.quest.domain.model

import com.obdavex.mva.database.entities.author.Author

data class QuestMeditations(
    val id: Int,
    val name: String,
    val coverUrl: String,
    val description: String,
    val meditations: List<Meditation>,
    val wordmarkUrl: String?
) {
    data class Meditation(
        val id: Long,
        val coverUrl: String,
        val isSound: Boolean,
        val isLocked: Boolean,
        val title: String,
        val subtype: String?,
        val author: Author,
        val totalDuration: Float
    )
}
