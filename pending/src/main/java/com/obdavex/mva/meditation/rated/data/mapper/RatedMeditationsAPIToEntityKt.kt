/*
 * Converts a meditation tab into the keys used for rated meditations: a stored page for the three
 * tabs that show rated lists, or a category for four other tabs.
 */
package com.obdavex.mva.meditation.rated.data.mapper

import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity.Page
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import unnamed.RatedCategory

/**
 * Any tab other than ALL, SOUND_SCAPE or MEDITATION reaches error() and throws
 * IllegalStateException.
 */
internal fun MeditationTab.toEntityPage(): Page {
    return when (this) {
        MeditationTab.ALL -> Page.ALL
        MeditationTab.SOUND_SCAPE -> Page.SOUND
        MeditationTab.MEDITATION -> Page.MEDITATION
        else -> error("Rated meditations isn't supported to be shown on $this")
    }
}

/**
 * Unlisted tabs give null rather than an error.
 */
internal fun MeditationTab.toRatedCategory(): RatedCategory? {
    return when (this) {
        MeditationTab.BREATHWORK -> RatedCategory.BREATHWORK
        MeditationTab.HYPNOTHERAPY -> RatedCategory.HYPNOTHERAPY
        MeditationTab.VISUALIZATION -> RatedCategory.VISUALIZATION
        MeditationTab.SOUNDS_HEALING -> RatedCategory.SOUND_HEALING
        else -> null
    }
}
