/*
 * Lists 24 section kinds as enum constants. Declaration order sets each constant's ordinal, so
 * moving entries changes ordinal values and compareTo results.
 */
package com.obdavex.mva.today.domain.model

enum class TodaySection {
    EVENTS,
    UPSELL,
    SHORTS,
    HEADER,
    REFERRAL,
    ML_QUESTS,
    FAVORITES,
    DAY_QUOTE,
    RANDOM_SOUND,
    YOUR_PROGRAMS,
    OUTCOME_QUESTS,
    PREMIUM_QUESTS,
    ENROLLED_QUESTS,
    MASTERCLASSES,
    TRENDING_QUESTS,
    CURRENT_PATHWAY,
    FEATURED_BANNERS,
    OUTCOME_MEDITATIONS,
    MEDITATION_CATEGORIES,
    TIME_OF_DAY_MEDITATION,
    MEDITATIONS_RECOMMENDED,
    RECENTLY_PLAYED_MEDITATIONS,
    EVE_ONBOARDING_RECOMMENDATIONS,
    EVE_AI_RECOMMENDATIONS_GROUPS,
}
