/*
 * Pairs a Type with a payload that defaults to the DefaultData marker, not null, and a show flag
 * that defaults to true.
 */
package com.obdavex.mva.today.domain.model

data class TodayItem(
    val type: Type,
    var data: Any? = DefaultData,
    val show: Boolean = true
) {
    @Suppress("EmptyClassBlock")
    object DefaultData

    /**
     * static is true only for LEVEL_UP through DISCOVER_PROGRAMS.
     */
    enum class Type(
        val static: Boolean
    ) {
        FEATURED_BANNER(false),

        WELCOME_CARDS(false),

        ONGOING_QUEST(false),

        LIVE_EVENTS(false),

        MEDITATIONS(false),

        ONRAMP_OUTCOMES(false),

        ML_QUESTS(false),

        SHORTS(false),

        GET_STARTED(false),

        LEVEL_UP(true),

        UPDATE_PROFILE(true),

        QUEST_REMINDER(true),

        CHANGE_LANGUAGE(true),

        TAKE_ONRAMP_QUIZ(true),

        DISCOVER_PROGRAMS(true),

        ONBOARDING_CHECKLIST(static = false)
    }
}
