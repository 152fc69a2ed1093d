/*
 * Converts API response types into database entities and enum values used by modality requests.
 * toFeaturedMeditations turns a response's list of node edges into featured meditation rows, each
 * tagged with the modality the caller passes in. The three enum mappers translate sort, duration
 * and tab choices into the entity's FilterSort, FilterDuration and Modality values. The sort and
 * tab mappers throw IllegalStateException for values with no counterpart, while the duration
 * mapper falls back to ALL. The functions hold no state.
 */
package com.obdavex.mva.meditation.tabs.modalities.data.mapper

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity.FilterDuration
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity.FilterSort
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity.Modality
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import unnamed.DurationOption
import unnamed.MeditationSortOption
import unnamed.NodeEdge
import unnamed.StandaloneResource2

fun StandaloneResource2.toFeaturedMeditations(modality: Modality): List<FeaturedMeditationEntity> {
    // A null node list yields an empty result rather than an error.
    val edges = nodes ?: return emptyList()
    // The position counts every edge, including the skipped empty ones
    return edges.mapIndexedNotNull { index: Int, edge: NodeEdge? ->
        val node = edge?.node ?: return@mapIndexedNotNull null
        FeaturedMeditationEntity(
            modality = modality,
            position = index,
            nodeTitle = node.nodeTitle,
            nodeId = node.nodeId.toLong(),
            averageRating = node.averageRating?.toFloat(),
            author = Author(id = node.author.id.toInt(), node.author.name),
            subtype = node.onResource?.value ?: node.onResourcePreview?.subtype,
            typename = node.typename,
            coverUrl = node.coverAsset?.url,
            totalDuration = node.totalDuration
        )
    }
}

/**
 * The receiver is nullable, so a null sort falls into the else branch and throws, as does any
 * option not listed.
 */
fun MeditationSortOption?.toFilterSort(): FilterSort {
    return when (this) {
        MeditationSortOption.LATEST -> FilterSort.LATEST
        MeditationSortOption.TITLE -> FilterSort.TITLE_A_Z
        MeditationSortOption.TITLE_REVERSE -> FilterSort.TITLE_Z_A
        MeditationSortOption.DURATION_LONGEST -> FilterSort.DURATION_L
        MeditationSortOption.DURATION_SHORTEST -> FilterSort.DURATION_S
        MeditationSortOption.FEATURED_WITH_RATING -> FilterSort.POPULARITY
        else -> throw IllegalStateException("$this is not supported for modality requests")
    }
}

/**
 * Any option outside the four ranges, whatever it is, maps to ALL instead of failing.
 */
fun DurationOption.toFilterDuration(): FilterDuration {
    return when (this) {
        DurationOption.LESS_THAN_5_MINS -> FilterDuration.LESS_5_MINS
        DurationOption.FIVE_TO_TEN_MINS -> FilterDuration.FIVE_TEN_MINS
        DurationOption.TEN_TO_TWENTY_MINS -> FilterDuration.TEN_TWENTY_MINS
        DurationOption.GREATER_THAN_20_MINS -> FilterDuration.MORE_20_MINS
        else -> FilterDuration.ALL
    }
}

/**
 * Only these four tabs have modalities; note that SOUNDS_HEALING maps to the differently spelled
 * SOUND_HEALING.
 */
fun MeditationTab.toModality(): Modality {
    return when (this) {
        MeditationTab.BREATHWORK -> Modality.BREATHWORK
        MeditationTab.HYPNOTHERAPY -> Modality.HYPNOTHERAPY
        MeditationTab.VISUALIZATION -> Modality.VISUALIZATION
        MeditationTab.SOUNDS_HEALING -> Modality.SOUND_HEALING
        else -> throw IllegalStateException("$this is not supported for modality requests")
    }
}
