/*
 * Holds the fixed values sent as analytics properties, grouped by the screen or feature they
 * describe. They are compile-time constants, so callers inline the literal. APP_NAME and
 * APP_VERSION are passed in when AnalyticsModule builds the analytics helper.
 */
package com.obdavex.mva.analytics

object AnalyticsValue {
    const val APP_NAME = "obdavex_app"
    /**
     * Fixed in code, so it does not follow the package versionName that TrackingV2Module reads at
     * runtime.
     */
    const val APP_VERSION = "8.1.4"

    const val FIRST_SCREEN = "first_screen"

    const val PROGRAMS = "programs"
    const val CHANNELS = "channels"

    const val COURSE = "course"
    const val SERIES = "series"
    const val MEDITATION = "meditation"

    const val LESSON = "lesson"
    const val FILE = "file"
    const val ML_RECOMMENDATION = "ml_recommendation"
    const val OUTCOME_RECOMMENDATION = "outcome_recommendation"

    const val VIDEO = "video"
    const val MATERIAL = "material"
    const val NORMAL = "normal"
    const val AUDIO = "audio"

    const val COMPLETED = "completed"

    const val COMING_SOON = "coming_soon"
    const val CONTINUE = "continue"

    const val BUTTON = "button"

    const val SETTINGS = "settings"

    const val NOT_ENROLLED = "not_enrolled"
    const val ENROLLED = "enrolled"

    const val NOT_SUBSCRIBED = "not_subscribed"
    const val SUBSCRIBED = "subscribed"

    const val MONTHLY = "monthly"
    const val ANNUAL = "annual"
    const val PERPETUAL = "perpetual"

    const val MEMBERSHIP_OSIRIS_ID = 3196

    // region Quests
    const val CARD = "card"
    const val TEXT_LINK = "text_link"
    const val CATEGORY = "category"

    const val TODAY = "today"
    const val DISCOVER = "discover"
    /**
     * The emitted value differs from the constant's name; reports see the string, not the name.
     */
    const val CONTINUE_QUESTS = "continue_learning"
    const val COMPLETED_QUESTS = "completed_quests"

    const val QUEST = "quest"
    // endregion

    // region Tracking v2
    const val TRACKING_V2_QUEST_CONTEXT_NAME = "Page"
    /**
     * Unlike the lowercase snake_case values above, these tracking v2 context names are
     * capitalized words.
     */
    const val TRACKING_V2_CHANNELS_CONTEXT_NAME = "Media"
    // endregion

    // region Settings
    const val RETAKE_QUIZ = "retake_quiz"
    const val QUEST_PAGE = "quest_page"
    // endregion
}
