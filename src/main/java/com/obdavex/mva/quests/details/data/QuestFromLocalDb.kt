/*
 * Maps a nullable database detail model and its pages into a Quest, returning null when the model
 * is null.
 */
package com.obdavex.mva.quests.details.data

import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestDetailDataModel
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.database.entities.quest.UserProgress

/**
 * The with(quest) wrapper only rebinds this; the null check on the next line decides whether any
 * Quest is built.
 */
internal fun questFromLocalDb(quest: QuestDetailDataModel?, pages: List<Page>?): Quest? =
    with(quest) {
        // A null model makes the whole result null, but null pages alone still yield a Quest.
        this?.let {
            // Nullable settings, type, name, authors, userProgress and pages get defaults:
            // QuestSettings(), an empty string, an empty list or UserProgress(). Other fields pass
            // through unchanged, nulls included.
            Quest(
                id = it.questId,
                globalId = it.globalId,
                coverAsset = it.coverAsset,
                wordmarkAsset = it.wordmarkAsset,
                community = it.community,
                settings = it.settings ?: QuestSettings(),
                type = it.type ?: "",
                name = it.name ?: "",
                owned = it.owned,
                isFavourite = it.isFavourite,
                membership = it.membership,
                authors = it.authors ?: emptyList(),
                userProgress = it.userProgress ?: UserProgress(),
                enrollmentsCount = it.enrollmentsCount,
                trailerCoverAsset = it.trailerCoverAsset,
                trailerAsset = it.trailerAsset,
                slug = it.slug,
                description = it.description,
                hasCompleteData = it.hasCompleteData,
                duration = it.duration,
                releases = it.releases,
                masterclass = it.masterclass,
                pages = pages ?: emptyList(),
                delphiAssistant = it.delphiAssistant,
                brandPrimaryIdentity = it.brandPrimaryIdentity
            )
        }
    }
