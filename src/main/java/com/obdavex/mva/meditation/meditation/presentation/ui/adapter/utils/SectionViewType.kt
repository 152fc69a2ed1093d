/*
 * String constants that name sections of the screens. As const vals they compare directly with
 * plain strings, such as the sectionType that RecommendationViewHolder holds and passes back when
 * a card is clicked.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui.adapter.utils

object SectionViewType {
    const val FEATURED_MEDITATION = "FEATURED_MEDITATION"
    const val RECOMMENDED_MEDITATIONS = "RECOMMENDED_MEDITATIONS"
    const val RECENT_MEDITATIONS = "RECENT_MEDITATIONS"
    const val FAVORITE_MEDITATIONS = "FAVORITE_MEDITATIONS"
    const val SERIES = "SERIES"
    const val CATEGORIES = "CATEGORIES"

    const val FEATURED_CATEGORIES = "FEATURED_CATEGORIES"
    const val RECENT_SOUNDS = "RECENT_SOUNDS"
    const val SAVED_SOUNDS = "SAVED_SOUNDS"
    const val SOUNDS_CATEGORIES = "SOUNDS_CATEGORIES"

    const val DEEPLINK = "DEEPLINK"
    const val SEARCH = "SEARCH"
    const val QUEST_MEDITATION = "QUEST_MEDITATION"

    const val QUEST_PAGE = "QUEST_PAGE"
    const val QUEST = "QUEST"
    const val ALL_QUESTS = "ALL_QUESTS"

    const val QUEST_RESOURCES_SUB_TAB = "QUEST_RESOURCES_SUB_TAB"
}
