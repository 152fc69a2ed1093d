/*
 * Holds the string keys for remote feature flags and experiments, plus the two variant values an
 * experiment can return. AbTestVariant carries these keys as variantKey, and
 * FeatureFlagOverrideStore.clearAll walks ALL_FLAG_KEYS to drop stored overrides. ALL_FLAG_KEYS is
 * built once, when the object is first initialized, by reflecting over the class's static String
 * fields. A new const added here therefore becomes clearable with no further registration.
 */
package com.obdavex.mva.core.amplitude

/**
 * Each const here compiles to a static String field on this class, which the reflection relies on.
 * INSTANCE and ALL_FLAG_KEYS fail the String type check, and a key placed in a nested object lives
 * on another class and is missed.
 */
object AmplitudeKey {
    /**
     * The list is not deduplicated, so two constants with the same value give two entries in
     * ALL_FLAG_KEYS.
     */
    const val FEATURE_FLAG_VIDEO_MEDITATIONS = "tns-android-video-meditations"
    const val FEATURE_FLAG_FEATURED_BANNER = "ens-android-featured-banner"
    const val FEATURE_FLAG_SQUARE_FEATURED_BANNER = "ens-mobile-square-featured-banner"

    const val FEATURE_FLAG_VOICE_TO_TEXT = "inv-mobile-eve-chat-transcribe-speech"
    const val FEATURE_FLAG_PROGRAMS_PAGE_NUDGE = "inv-android-programs-page-nudge"
    const val FEATURE_FLAG_MEDITATIONS_PAGE_NUDGE = "inv-android-meditations-page-nudge"
    const val FEATURE_FLAG_POST_CONSUMPTION_NUDGE = "inv-android-post-consumption-nudge"
    const val FEATURE_FLAG_POST_MEDITATION_CONSUMPTION_NUDGE =
        "inv-android-post-meditation-consumption-nudge"

    // Engagement / Guides & Surveys
    const val FEATURE_FLAG_ENGAGEMENT_GUIDES_AND_SURVEYS = "crf-android-amplitude-guides-and-surveys"
    const val FEATURE_FLAG_SESSION_REPLAY = "crf-android-session-replay"

    const val FEATURE_FLAG_NEW_VIDEO_PLAYER = "tns-android-new-player"
    const val FEATURE_FLAG_SHORTS_LIKES = "tns-android-likes-shorts"
    const val FEATURE_FLAG_REMOVE_SHORTS = "mva-android-remove-shorts"
    const val FEATURE_VIDEO_PLAYER_NEW_SERVICE = "crf-android-enable-video-playback"
    const val FEATURE_FLAG_L1_UPSELL_ENTRY_POINTS = "ens-android-free-user-entrypoints"
    const val FEATURE_FLAG_MASTERCLASS_FREE_USERS = "ens-android-masterclass-all-free-users"
    const val FEATURE_FLAG_PATHWAYS_PNA_GET_STARTED = "ens-android-pathways-pna-get-started"
    const val FEATURE_FLAG_PROFILE_STREAKS = "tns-android-profile-streaks"

    const val FEATURE_FLAG_BELMETOR = "show-instabug"
    const val FEATURE_FLAG_DELPHI_INTEGRATION = "et-android-delphi-integration"

    const val FEATURE_FLAG_SERVER_DRIVEN_TODAY = "ens-android-server-driven-today-page"

    const val FEATURE_FLAG_RECOMMENDED_MEDITATION_REDESIGN =
        "ens-android-recommended-meditation-card-redesign"
    const val FEATURE_FLAG_ENABLE_MV_OBDEVIK = "mobile-platform-obdevik"
    const val FEATURE_FLAG_ANDROID_CASTING = "ets-android-casting"
    const val FEATURE_FLAG_FAVOURITE_VIDEO_MEDITATION = "tns-android-favourite-video-meditation"

    /**
     * This is an experiment key, yet it still lands in ALL_FLAG_KEYS, because only CONTROL and
     * TREATMENT are excluded.
     */
    const val EXPERIMENT_CONTINUE_LEARNING_MEDITATION = "ens-continue-learning-quest-meditation-experiment"
    const val FEATURE_FLAG_REPROMPT_NOTIFICATIONS = "ens-mobile-reprompt-notifications"
    const val FEATURE_FLAG_ENABLE_NEW_AUDIO_PLAYER = "crf-enable-new-audio-player"
    const val EXPERIMENT_PATHWAYS_QUIZ =
        "ens-mobile-pathways-preselected-sales-page-experiment"
    const val FEATURE_FLAG_AUTO_PLAY_NEXT_LESSON = "tns-android-auto-play-next-lesson"
    const val FEATURE_FLAG_BLACK_FRIDAY_2026 = "mva-android-black-friday-2026"
    const val FEATURE_FLAG_EVE_LEARNING_ASSISTANT = "inv-mobile-eve-learning-assistant"
    const val FEATURE_FLAG_EVE_RECOMMENDATIONS_SHELF = "tns-android-eve-recommendations-shelf"
    const val FEATURE_FLAG_LA_MULTITHREAD = "inv-android-multithread-learning-assistant"
    const val FEATURE_FLAG_LA_TOOLTIP_RETRIGGER = "inv-android-learning-assistant-tooltip-retrigger"
    const val FEATURE_FLAG_DAILY_SALES_NUDGE = "ens-android-daily-sales-nudge"
    const val FEATURE_FLAG_AUTO_ENROLLMENT = "ets-android-quest-auto-enrollment"
    const val FEATURE_FLAG_LIVE_CALLS_SECTION_ORDER_CHANGE = "pbs-pp-android-live-calls-section-order-change"
    const val FEATURE_FLAG_NETWORK_LIVE_CLASSES = "pbs-connect-android-network-live-classes"

    const val FEATURE_FLAG_SHOW_DELPHI_RESOURCES = "pbs-show-delphi-resources"
    const val CONNECT_SHOW_IN_APP_REVIEW_PROMPT = "connect-show-in-app-review-prompt"
    const val FEATURE_FLAG_LIVE_CALL_TOC = "pbs-connect-android-live-calls-toc-tab"
    const val FEATURE_FLAG_MASTERIES_TAB = "pbs-pp-android-masteries-tab"

    const val FEATURE_FLAG_PREMIUM_PROGRAMS_CAROUSEL = "pbs-pp-android-premium-programs-carousel"
    const val FEATURE_FLAG_LESSON_AUTHOR_NAME = "pbs-pp-android-lesson-author-name"
    /**
     * Written with underscores and used exactly as written, so its override preference name is
     * ffo_transform_streaks_change_trigger_time.
     */
    const val FEATURE_FLAG_TRANSFORM_STREAKS_CHANGE_TRIGGER_TIME = "transform_streaks_change_trigger_time"
    const val FEATURE_FLAG_MASTERY_NETWORKS_BANNER = "pbs-connect-android-mastery-networks-banner"
    const val FEATURE_FLAG_WILDFIT_BANNER = "tns-android-wildfit-banner"


    // Acquire
    const val AMPLITUDE_FEATURE_FLAG_ACQUIRE_MOBILE_REFERRAL = "acquire-mobile-referrals"

    /**
     * These are variant values, not flag keys, and ALL_FLAG_KEYS leaves them out by field name.
     * Renaming either one would put it into that list.
     */
    const val CONTROL = "control"
    const val TREATMENT = "treatment"

    // Every String constant declared above except the variant values
    val ALL_FLAG_KEYS: List<String> =
        AmplitudeKey::class.java.declaredFields
            .filter { it.type == String::class.java }
            .filter { it.name != "CONTROL" && it.name != "TREATMENT" }
            .mapNotNull { it.apply { isAccessible = true }.get(null) as? String }
}
