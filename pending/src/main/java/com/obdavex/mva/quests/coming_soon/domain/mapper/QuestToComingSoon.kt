/*
 * Converts Quest entities, singly or as a list, into ComingSoonQuest values, replacing a null
 * description or language with an empty string.
 */
package com.obdavex.mva.quests.coming_soon.domain.mapper

import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.database.entities.quest.Quest

fun Quest.toComingSoon() = ComingSoonQuest(
    this.id,
    this.categories,
    this.coverAsset,
    this.description ?: "",
    this.name,
    this.author,
    this.language ?: ""
)

fun List<Quest>.toComingSoon() = this.map { it.toComingSoon() }
