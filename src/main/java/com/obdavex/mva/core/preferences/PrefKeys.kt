/*
 * Holds the string keys under which preference values are stored; PreferenceHelper reads and
 * writes through several of them, some used whole and some as prefixes joined to an id.
 */
package com.obdavex.mva.core.preferences

object PrefKeys {
    /**
     * Internal keys are visible only inside this module, while the ones without a modifier can be
     * used from other modules.
     */
    internal const val FCM_TOKEN = "FCM_TOKEN"
    internal const val UNIQUE_IDENTIFIER = "UNIQUE_IDENTIFIER"
    const val AUTHENTICATION_PROVIDER = "authenticationProvider"
    internal const val ON_RAMP_OUTCOMES = "ON_RAMP_OUTCOMES"
    /**
     * The stored string differs from the constant name ("COURSES" against "COURSE"), so any lookup
     * must go through this constant, not a retyped name.
     */
    internal const val STAND_ALONE_COURSE_COUNT = "STAND_ALONE_COURSES_COUNT"
    /**
     * Used as a prefix: PreferenceHelper appends an id, so each id gets its own stored position
     * and duration.
     */
    internal const val LAST_PLAYBACK_POSITION = "last playback position"
    internal const val LAST_PLAYBACK_DURATION = "last playback duration"
    internal const val DAY_COMPLETE_COUNT = "DAY_COMPLETE_COUNT"
    internal const val IS_ADMIN = "IS_ADMIN"
    /**
     * Also an id prefix, and its value is spelled "ISPLAYING" without the underscore the constant
     * name has.
     */
    internal const val MVPLAYER_MEDIA_IS_PLAYING = "MVPLAYER_MEDIA_ISPLAYING"
    internal const val STREAK_CURRENT_BADGE_NUMBER = "streakCurrentBadgeNumber"
    internal const val STREAK_HEXAGON_COLOR = "streakHexagonColor"
    internal const val REGISTER_BRAZE = "register_braze"
    internal const val DAILY_TARGET_REACHED = "DAILY_TARGET_REACHED"
    internal const val RATING_DIALOG_SHOW = "RATING_DIALOG_SHOW"
    internal const val SET_REMINDER = "SET_REMINDER"
    internal const val PICTURE_IN_PICTURE = "PICTURE_IN_PICTURE"
    internal const val LAST_SEEN_NOTIFICATION_PROMPT = "LAST_SEEN_NOTIFICATION_PROMPT"
    internal const val NOTIFICATION_PROMPT_SEEN = "NOTIFICATION_PROMPT_SEEN"
    internal const val IS_AUTOPLAY_LESSON_ENABLED = "IS_AUTOPLAY_LESSON_ENABLED"
    internal const val IS_NEW_VIDEO_PLAYER_ENABLED = "IS_NEW_VIDEO_PLAYER_ENABLED"
    internal const val PREF_KEY = "preferencesMVA"
    internal const val FIREBASE_USER_PROPERTIES = "firebase_user_properties"
    const val CURRENT_GENDER = "CURRENT_GENDER"
    const val CURRENT_AGE = "CURRENT_AGE"
    const val UI_MODE ="uiMode"
    const val KEY_DOWNLOAD_OVER_WIFI_ONLY ="DOWNLOAD_OVER_WIFI_ONLY"
    const val SEEN_SHORTS_SCROLL_HINT ="SEEN_SHORTS_SCROLL_HINT"
    const val STREAM_CHAT_AUTH_TOKEN ="STREAM_CHAT_AUTH_TOKEN"
    /**
     * A format template whose %s must be filled, for example via String.format, before it is used
     * as a key.
     */
    const val FEATURE_LAST_SHOWN ="feature_last_shown_%s"
    const val CHANGE_LEARNING_MODE_TOOLTIP_SHOWN ="change_learning_mode_tooltip_shown"
    const val STREAK_TIMESTAMP_LOG ="STREAK_TIMESTAMP_LOG"
}
