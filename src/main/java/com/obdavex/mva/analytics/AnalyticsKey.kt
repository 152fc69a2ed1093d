/*
 * Defines the property-name strings attached to analytics events as inlined compile-time
 * constants. They are grouped loosely by subject: media types, quest, category, channel, media,
 * reminder, product, lesson and webinar fields. Some constants share a value, so they write to the
 * same property. For example, TAB_NAME and TAB both equal tab.
 */
package com.obdavex.mva.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object AnalyticsKey {
    /**
     * TYPE_IMAGE and TYPE_VIDEO read as values for a property rather than as property names,
     * unlike most entries here.
     */
    const val TYPE_IMAGE = "image"
    const val TYPE_VIDEO = "video"
    const val PROVIDER = "provider"
    const val COUNTRY = "country"
    const val JOURNEY = "journey"
    const val LANGUAGE_FROM = "language_from"
    const val LANGUAGE_TO = "language_to"
    /**
     * The stored names are banner_count and cta, which are shorter than the constant names that
     * hold them.
     */
    const val FEATURE_BANNER_COUNT = "banner_count"
    const val FEATURE_BANNER_CTA_URL = "cta"
    const val QUEST_ID = "quest_id"
    const val QUEST_CARD_STATUS = "quest_card_status"
    const val QUEST_ENROLLED = "quest_enrolled"
    const val QUEST_OWNED = "quest_owned"
    const val QUEST_NAME = "quest_name"
    const val QUEST_TYPE = "quest_type"
    const val QUEST_AUTHOR = "quest_author"
    const val QUEST_LENGTH = "quest_length"
    const val CATEGORY_ID = "category_id"
    const val CATEGORY_NAME = "category_name"
    const val QUEST_LANGUAGE = "quest_language"
    const val CHANNEL_ID = "channel_id"
    const val CHANNEL_NAME = "channel_name"
    const val USER_LEVEL_NAME = "user_level_name"
    const val USER_LEVEL = "user_level"
    const val COMMUNITY_URL = "community_url"
    const val COMMUNITY_NAME = "community_name"
    const val COMMUNITY_TYPE = "community_type"
    const val NOTIFICATION_ID = "notification_id"
    const val CARD_POSITION = "card_position"
    const val CARD_SECTION = "card_section"
    const val STORIES_CARD_TYPE = "stories_card_type"
    const val STORIES_CARD_COUNTRY = "stories_card_country"
    const val LOCATION = "location"
    const val PREVIEW_MODE = "preview_mode"
    const val MEDIA_TYPE = "media_type"
    const val MEDIA_NAME = "media_name"
    const val MEDIA_GROUP = "media_group"
    const val MEDIA_ID = "media_id"
    const val SUB_TAB = "sub_tab"
    const val PAGE_POSITION = "page_position"
    const val PAGE_TYPE = "page_type"
    const val PAGE_ID = "page_id"
    const val AMOUNT = "amount"
    const val AUTHOR_ID = "author_id"
    const val AUTHOR_NAME = "author_name"
    const val EVENT_NAME = "event_name"
    const val REMINDER_TIME1 = "reminder_time1"
    const val REMINDER_TIME2 = "reminder_time2"
    const val REMINDER_FREQUENCY = "reminder_frequency"
    const val REMINDER_SETTINGS_TOGGLED = "reminder_settings_toggled"
    const val REMINDER_TRIGGERED_FROM = "reminder_triggered_from"
    const val REMINDER_COMMITMENT_ACCEPTED = "reminder_commitment_accepted"
    const val GROUP_NAME = "group_name"
    /**
     * TAB_NAME gives tab, while TAB_NAME_KEY further down gives tab_name, so the constant whose
     * name matches the string tab_name is not TAB_NAME.
     */
    const val TAB_NAME = "tab"
    const val CTA_TYPE = "cta_type"
    const val NOTIFICATION_PERMISSION = "notification_permission"
    /**
     * Only the key name is fixed here; the format of the time it carries is decided by whatever
     * code supplies the value.
     */
    const val TIMESTAMP = "timestamp"
    const val TAB = "tab"
    const val SECTION = "section"
    const val BANNER_TYPE = "banner_type"
    const val BANNER_POSITION = "banner_position"
    const val EVENT_ID = "event_id"
    const val PRODUCT_ID = "product_id"
    const val QUEST_PAGE_TYPE = "quest_page_type"
    /**
     * The QUEST_PAGE_ keys carry a quest_ prefix, while PAGE_POSITION, PAGE_TYPE and PAGE_ID above
     * do not, so the two sets are distinct properties.
     */
    const val QUEST_PAGE_POSITION = "quest_page_position"
    const val QUEST_PAGE_ID = "quest_page_id"
    const val PRODUCT_NAME = "product_name"
    const val ASSET_TYPE = "asset_type"
    const val ASSET_ID = "asset_id"
    const val TRIGGERED_FROM = "triggered_from"
    const val RATING = "rating"
    const val USER_COMMENTED = "user_commented"
    const val SUBSCRIBER = "subscriber"
    const val TABLET = "tablet"
    const val PRODUCT_PRICE = "product_price"
    const val CURRENCY = "currency"
    const val ML_MODEL = "ml_model"
    const val SERIES_ID = "series_id"
    const val SERIES_NAME = "series_name"
    const val STORIES_ID = "stories_id"
    const val COUNTRY_NAME = "country_name"
    const val READ_STATUS = "read_status"
    const val ENTITY_TYPE = "entity_type"
    const val VIDEO_URL = "video_url"
    const val TASK_ID = "task_id"
    const val RELEASE_TYPE = "release_type"
    const val RELEASE_ID = "release_id"
    const val TASK_POSITION = "task_position"
    /**
     * ANNOUNCEMENTS and NOTIFICATIONS, like TYPE_IMAGE, read more like values than key names,
     * though they live in the same object.
     */
    const val ANNOUNCEMENTS = "announcements"
    const val NOTIFICATIONS = "notifications"
    const val MEDIA_CONTENT_ID = "media_content_id"
    const val MEDIA_CONTENT_TITLE = "media_content_title"
    const val MEDIA_CONTENT_TYPE = "media_content_type"
    const val SCREEN_NAME = "screen_name"
    const val OUTCOME_ID = "outcome_id"
    const val OUTCOME_NAME = "outcome_name"
    const val CALENDAR_ADDED = "calendar_added"
    const val COURSE_STARTED_AT = "course_started_at"
    const val VIDEO_LEVEL = "video_level"
    const val LESSON_NUMBER = "lesson_number"
    const val TAB_NAME_KEY = "tab_name"
    const val LESSON_DURATION = "lesson_duration"
    /**
     * The stored key is toggle_type, without the playback prefix that the constant name carries.
     */
    const val PLAYBACK_TOGGLE_TYPE = "toggle_type"
    const val ERROR_MESSAGE = "error_message"
    const val PLAN_TYPE = "plan_type"
    /**
     * Webinar id and name form a pair, like the channel, series, outcome, author and media content
     * id and name pairs above.
     */
    const val WEBINAR_ID = "webinar_id"
    const val WEBINAR_NAME = "webinar_name"
}
