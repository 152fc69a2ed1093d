/*
 * Gathers the event-name strings used for analytics as compile-time constants, so each event is
 * spelled once and inlined wherever it is referenced. Values are lowercase, underscore-separated
 * and mostly past tense. A constant's name and its value do not always match word for word, and
 * only the value exists at runtime.
 */
package com.obdavex.mva.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object AnalyticsEvent {

    /**
     * Application lifecycle and account events come first, each written as a noun followed by a
     * past-tense verb, such as application_opened.
     */
    const val APP_OPENED = "application_opened"
    const val APP_BACKGROUNDED = "application_backgrounded"
    const val APP_INSTALLED = "application_installed"
    const val USER_SIGNED_UP = "user_signed_up"
    const val USER_LOGGED_IN = "user_logged_in"
    const val USER_LOGGED_OUT = "user_logged_out"
    const val ONRAMP_STARTED = "onramp_started"
    const val LANGUAGE_FILTER_USED = "language_filter_used"
    /**
     * The constant ends in CLICKED_EVENT, while its value reads featured_banner_clicked.
     */
    const val FEATURE_BANNER_CLICKED_EVENT = "featured_banner_clicked"
    const val QUEST_CARD_CLICKED = "quest_card_clicked"
    const val QUEST_SEARCH_CLICKED = "quest_search_clicked"
    const val QUEST_CATEGORY_CLICKED = "quest_category_clicked"
    /**
     * The value names a discover card rather than a tab, so recorded data for this constant
     * appears under quest_discover_card_clicked.
     */
    const val QUEST_DISCOVER_TAB_CLICKED = "quest_discover_card_clicked"
    const val TODAY_DISCOVER_CARD_CLICKED = "today_discover_card_clicked"
    const val CATEGORY_QUEST_CARD_CLICKED = "category_quest_card_clicked"
    const val QUEST_ML_CARD_CLICKED = "quest_ml_card_clicked"
    const val COMMUNITY_CLICKED = "community_clicked"
    const val QUEST_STORIES_CARD_CLICKED = "quest_stories_card_clicked"
    /**
     * The constant says CHANNELS in the plural, but the value starts with the singular channel_,
     * like the other channel events.
     */
    const val CHANNELS_MEDIA_CARD_CLICKED = "channel_media_card_clicked"
    const val STANDALONE_COURSES_MEDIA_CARD_CLICKED = "standalone_courses_media_card_clicked"
    const val ONRAMP_RECOMMENDATION_CARD_CLICKED = "onramp_recommendation_card_clicked"
    const val QUEST_TASK_COMPLETED = "quest_task_completed"
    /**
     * These two constants say CONSUMPTION, yet their values start with quest_resources_ and
     * quest_page_, so the value and not the name decides what is recorded.
     */
    const val QUEST_CONSUMPTION_RESOURCE_MEDIA_CLICKED = "quest_resources_media_card_clicked"
    const val QUEST_CONSUMPTION_PAGE_MEDIA_CLICKED = "quest_page_media_card_clicked"
    const val QUEST_COMPLETED = "quest_completed"
    /**
     * Brandstory start and completion form a pair, as do the onboarding video played and completed
     * events below.
     */
    const val ONRAMP_BRANDSTORY_STARTED = "onramp_brandstory_started"
    const val ONRAMP_BRANDSTORY_COMPLETED = "onramp_brandstory_completed"
    const val QUEST_PAGE_OPENED = "quest_page_opened"
    const val QUEST_PAGE_COMPLETED = "quest_page_completed"
    const val QUEST_PAGE_RATED = "quest_page_rated"
    const val QUEST_DISCUSSION_TAB_OPENED = "quest_discussion_tab_opened"
    const val PRODUCT_PURCHASED = "product_purchased"
    const val ONBOARDING_VIDEO_PLAYED = "onboarding_video_played"
    const val ONBOARDING_VIDEO_CTA_CLICKED = "onboarding_video_cta_clicked"
    const val ONBOARDING_VIDEO_COMPLETED = "onboarding_video_completed"
    /**
     * Cohort, enrolment and asset playback events: assets have played, completed and
     * playback_error values, while trailers have only played and completed.
     */
    const val QUEST_COHORT_CHANGED = "quest_cohort_changed"
    const val QUEST_COHORT_ENROLLED = "quest_cohort_enrolled"
    const val QUEST_OPENED = "quest_opened"
    const val QUEST_SUBTAB_CLICKED = "quest_subtab_clicked"
    const val QUEST_ASSET_TYPE_TOGGLED = "quest_asset_type_toggled"
    const val QUEST_ASSET_PLAYED = "quest_asset_played"
    const val QUEST_ASSET_COMPLETED = "quest_asset_completed"
    const val QUEST_ASSET_PLAYBACK_ERROR = "quest_asset_playback_error"
    const val QUEST_TRAILER_PLAYED = "quest_trailer_played"
    const val QUEST_TRAILER_COMPLETED = "quest_trailer_completed"
    const val QUEST_UNENROLLED = "quest_unenrolled"
    /**
     * The constant ends in CLICK, but the value is in the past tense like the others.
     */
    const val QUEST_TRENDING_LOCATION_CARD_CLICK = "quest_trending_location_card_clicked"
    const val CHANNELS_MEDIA_OPENED = "channel_media_opened"
    const val CHANNEL_SERIES_OPENED = "channel_series_opened"
    /**
     * The longer channel media values are wrapped onto a second line only for layout, and the
     * string itself is unchanged.
     */
    const val CHANNEL_MEDIA_CONTENT_TYPE_TOGGLED =
        "channel_media_content_type_toggled"
    const val CHANNEL_MEDIA_CONTENT_PLAYBACK_ERROR =
        "channel_media_content_playback_error"
    const val CHANNELS_MEDIA_CONTENT_PLAYED =
        "channel_media_content_played"
    const val CHANNELS_MEDIA_CONTENT_COMPLETED =
        "channel_media_content_completed"
    const val WEBINAR_CONTENT_PLAYED =
        "webinar_content_played"
    const val WEBINAR_CONTENT_COMPLETED =
        "webinar_content_completed"
    const val WEBINAR_DROP_DOWN_CLICKED = "webinar_drop_down_clicked"
    /**
     * Reminder events cover setup, settings, prompt and commitment; reminder_settings_toggled is
     * also defined with the same text as a property key in AnalyticsKey.
     */
    const val PROFILE_CUSTOMIZE_BUTTON_CLICKED =
        "profile_customize_button_clicked"
    const val REMINDER_SETUP_TRIGGERED =
        "reminder_setup_triggered"
    const val REMINDER_SETTINGS_TOGGLED =
        "reminder_settings_toggled"
    const val REMINDER_PROMPT_LOADED =
        "reminder_prompt_loaded"
    const val REMINDER_COMMITMENT_RESPONDED =
        "reminder_commitment_responded"

    const val CONNECTIONS_EVENT_CARD_CLICKED =
        "connections_event_card_clicked"
    const val NOTIFICATION_CONNECTION_CLICKED =
        "notification_connection_clicked"
    const val NOTIFICATION_ICON_CLICKED =
        "notification_icon_clicked"
    const val NOTIFICATION_SUBTAB_CLICKED =
        "notification_subtab_clicked"
    const val CHANNEL_OPENED = "channel_opened"
    /**
     * screen_viewed is the general view event, while the quest info screen, webinar info screen
     * and sales page each have their own viewed event.
     */
    const val SCREEN_VIEWED = "screen_viewed"
    const val REMINDER_SET = "reminder_set"
    const val SEE_ALL_CLICKED = "see_all_clicked"
    const val QUEST_INFO_SCREEN_VIEWED = "quest_info_screen_viewed"
    const val QUEST_INFO_SALES_CTA_CLICKED = "quest_info_sales_cta_clicked"
    const val WEBINAR_INFO_SCREEN_VIEWED = "webinar_info_screen_viewed"
    const val SALES_PAGE_VIEWED = "sales_page_viewed"
    const val BOOKMARK_ADDED = "bookmark_added"
    const val BOOKMARK_REMOVED = "bookmark_removed"
    const val QUEST_PREVIEW_SALES_CTA_CLICKED = "quest_preview_sales_cta_clicked"
    const val QUEST_PREVIEW_ENROLMENT_CTA_CLICKED = "quest_preview_enrolment_cta_clicked"
    const val QUEST_STORIES_COUNTRY_FILTER_SELECTED = "quest_stories_country_filter_selected"
    const val QUEST_STORIES_SALES_CTA_CLICKED = "quest_stories_sales_cta_clicked"
    const val REMINDER_NOTIFICATION_PERMISSION_RESPONDED =
        "reminder_notification_permission_responded"
    /**
     * The constant ends in CLICK, but the value is sales_page_cta_clicked, which is a separate
     * event from the purchase-button event on the next line.
     */
    const val SALES_PAGE_CTA_CLICK = "sales_page_cta_clicked"
    const val SALES_PAGE_PURCHASE_BUTTON_CLICKED = "sales_page_purchase_button_clicked"
    const val BETTER_RECOMMENDATIONS_BANNER_CLICKED =
        "better_recommendations_banner_clicked"
    const val UPGRADE_MEMBERSHIP_BANNER_CLICKED = "upgrade_membership_banner_clicked"
}
