/*
 * Holds string constants naming the kinds of section a view can belong to, and each value equals
 * its constant's name. As const val members of an object they are compile-time constants, so they
 * work in when branches and annotation arguments and are inlined into callers.
 */
package com.obdavex.mva.core.common

object SectionViewType {
    const val QUEST = "QUEST"
    const val QUEST_PAGE = "QUEST_PAGE"
    const val QUEST_RESOURCES_SUB_TAB = "QUEST_RESOURCES_SUB_TAB"
    const val RECENT_MEDITATIONS = "RECENT_MEDITATIONS"
    const val FAVORITE_MEDITATIONS = "FAVORITE_MEDITATIONS"
    const val OUTCOME_MEDITATIONS = "OUTCOME_MEDITATIONS"
    const val AUTHOR_MEDITATIONS = "AUTHOR_MEDITATIONS"
    const val RECOMMENDED_MEDITATIONS = "RECOMMENDED_MEDITATIONS"
    const val ML_MEDITATIONS = "ML_MEDITATIONS"
    const val CATEGORIES = "CATEGORIES"
    const val EVE_RECOMMENDATION = "EVE_RECOMMENDATION"
    const val TOP_RATED = "TOP_RATED"
    const val POPULAR_PICKS = "POPULAR_PICKS"
    const val PATHWAYS = "PATHWAYS"
    const val CURATED_SERIES = "CURATED_SERIES"
    const val EXPLORE_FREE_MEDITATIONS = "EXPLORE_FREE_MEDITATIONS"
    const val DEEPLINK = "DEEPLINK"
    const val SEARCH = "SEARCH"
}
