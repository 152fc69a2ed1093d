/*
 * Holds the app's shared compile-time values: intent extra and argument keys, preference and
 * meta-tag names, media and content type strings, link hosts, download directory names, status
 * strings, numeric request and notification codes, and a few size limits. Every member is a const
 * val in a singleton object, so each value is copied into the code that uses it when that code is
 * compiled, and a changed value reaches only code that is rebuilt. Nothing here holds state or
 * needs setup. Several names share one string value, so a value comparison cannot tell those names
 * apart.
 */
package com.obdavex.mva.core.common

object CoreConstants {
  const val APPSFLYER_BRANDED_LINK = "get.app.example"
  const val APPSFLYER_LINK2 = "links2.app.example"
  const val APPSFLYER_LINK_BRAZE = "ablink.hello.app.example"
  /**
   * The three chat entry strings differ from each other; CHAT_ENTRY_BY_CHANNEL_ID is "cid", the
   * same text CHAT_CID_KEY ends with after its "key:" prefix.
   */
  const val CHAT_ENTRY_BY_GROUP: String = "group"
  const val CHAT_ENTRY_BY_USER_ID: String = "user"
  const val CHAT_ENTRY_BY_CHANNEL_ID: String = "cid"
  const val COMPLETED = "completed"
  const val NEW_USER_THRESHOLD_DAYS = 30
  const val CHANNEL_TYPE_MESSAGING = "messaging"
  const val CHAT_CID_KEY: String = "key:cid"
  const val META_TAG = "META_TAG"
  const val FILTER_ID = "id"
  const val TYPE_RESOURCE = "Resource"
  const val MP3 = "mp3"
  const val QUEST_ENROLLED_AT = "QUEST_ENROLLED_AT"
  const val REFERRER_SOURCE = "referrer_source"
  const val ZOOM_TRANSITION_NAME = "zoomImage"
  const val IMAGE_URL = "IMAGE_URL"
  const val QUEST_OWNED = "QUEST_OWNED"
  const val QUEST_TYPE = "QUEST_TYPE"
  /**
   * The four user levels are the consecutive Ints 1 to 4, so comparing values ranks them in the
   * same order as their names.
   */
  const val USER_LEVEL_1 = 1
  const val USER_LEVEL_2 = 2
  const val USER_LEVEL_3 = 3
  const val USER_LEVEL_4 = 4
  /**
   * CHANNEL_ID, SERIES_ID and MEDIA_ID are literal uppercase text inside the path; the constant
   * fills in nothing itself, so each must be replaced before the string is a usable link.
   */
  const val MEDITATION_DEEPLINK_SCHEME =
    "com.example.app://meditations/channels/CHANNEL_ID/series/SERIES_ID/media/MEDIA_ID"

  const val PRE_PURCHASE_DATA = "pre_purchase_data"
  const val POST_PURCHASE_DATA = "post_purchase_data"

  // View pager constants
  const val MAX_HORIZONTAL_ITEMS_SHOWED = 6

  const val EVENT_PROPERTIES = "eventProperties"
  const val CHALLENGE_NAME = "CHALLENGE_NAME"
  const val COVER_URL = "COVER_URL"

  const val RELEASE = "release"

  // Course modules
  const val COURSE = "course"
  /**
   * Module type strings are lowercase, and VIDEO, AUDIO, MEDITATION and MEDIA hold the same text
   * as the matching LESSON_TYPE_ constants further down, so a string match accepts either name.
   */
  const val MEDITATION = "meditation"
  const val FILE = "file"
  /**
   * TITLE_TEXT and TITLE hold the same "title" string, so renaming one value leaves the other
   * unchanged.
   */
  const val TITLE_TEXT = "title"
  const val VIDEO = "video"
  const val TEXT = "text"
  const val IMAGE = "image"
  const val AUDIO = "audio"
  const val PLAYER = "player"
  const val TAB_NAME = "TAB"
  const val SUB_TAB = "SUB_TAB"
  const val ENTRY_POINT = "entry_point"
  const val FROM_TAB = "FROM_TAB"
  const val EXTRA_AUTO_START_PROGRAM = "extra_auto_start_program"
  const val PLAY_OVER_WIFI = "play_over_wifi"
  const val LESSON = "lesson"
  const val IS_PREVIEW = "IS_PREVIEW"
  const val PATHWAY_SLUG_LONGEVITY = "longevity"
  const val PATHWAY_SLUG_ENTREPRENEUR = "exponential-entrepreneur"
  const val PATHWAY_SLUG_MANIFESTING = "manifesting"
  const val PATHWAY_SLUG_SPEAKING = "speaking-authorship"
  const val PATHWAY_SLUG_FAMILY = "love-family"
  /**
   * The trailing underscore is part of the prefix, so a startsWith check against it fails on a
   * name that has no underscore.
   */
  const val PATHWAY_NO_AUDIO_PREFIX = "pathwaysnoaudio_"
  const val SENDER_ID_FROM_STREAM = "stream.chat"
  const val URL = "url"
  const val TITLE = "title"

  // Quest
  const val QUEST_ID = "QUEST_ID"
  const val QUEST_PAGE_TYPE = "QUEST_PAGE_TYPE"
  const val SECTION_ID = "SECTION_ID"
  const val INITIAL_TAB = "INITIAL_TAB"

  const val PAGE_ID = "PAGE_ID"
  const val REJECTED = "rejected"
  const val PENDING = "pending"
  const val ACCEPTED = "accepted"

  /**
   * The header key and value form one pair; HTTP header names compare case-insensitively, so the
   * lowercase key matches any casing.
   */
  const val MV_AUTH_HEADER_VALUE = "mobile"
  const val MV_AUTH_HEADER_KEY = "x-mv-auth0"
  /**
   * Ends with a pipe, the same character as ON_RAMP_OUTCOME_IDS_SEPARATOR, so an id carrying this
   * prefix also contains that separator.
   */
  const val MV_USER_ID_PREFIX = "auth0|"
  const val PREF_NAME = "application_prefs"

  /** Subscription duration type */
  const val MONTHLY = "MONTHLY"
  const val YEARLY = "YEARLY"

  // playlist duration
  const val DURATION_LESS_5_MIN = "less_than_5_mins"
  const val DURATION_LESS_10_MIN = "less_than_10_mins"
  const val DURATION_LESS_20_MIN = "less_than_20_mins"
  const val DURATION_GREATER_THAN_20 = "greater_than_20_mins"

  // Feed post
  const val FEED_TEXT_MAX_LINES = 12

  // chat
  const val IS_GROUP_CHAT_ENABLED: String = "is_group_chat_enabled"
  const val INTENT_SHOW_SUCCESS_MESSAGE: String = "INTENT_SHOW_SUCCESS_MESSAGE"
  const val NETWORK_ID_KEY: String = "network_id_key"

  /**
   * Same text as the Android Intent.ACTION_VIEW action string.
   */
  const val INTENT_ACTION_VIEW = "android.intent.action.VIEW"
  const val LESSON_DOWNLOADS_IMAGES = "LESSON_ASSET_IMAGES"
  const val LESSON_DOWNLOADS_DIRECTORY = "LESSON_DOWNLOADS"
  const val MEDITATIONS_DOWNLOADS_IMAGES = "MEDITATION_ASSET_IMAGES"
  const val MEDITATIONS_DOWNLOADS_DIRECTORY = "MEDITATION_DOWNLOADS"
  const val AUDIO_MODULE_V2_DOWNLOAD_MARKER = "audio_module_v2"

  /**
   * Lesson download codes run 50 to 54, meditation codes 4 to 8 and the quest resource code is 80;
   * the three ranges do not overlap, so a new code must keep clear of all of them.
   */
  const val REQUEST_TYPE_LESSON_DOWNLOAD_PROGRESS = 50
  const val REQUEST_TYPE_LESSON_DOWNLOAD_COMPLETED = 51
  const val REQUEST_TYPE_LESSON_DOWNLOAD_FAILED = 52
  const val REQUEST_TYPE_LESSON_DOWNLOAD_STOPPED = 53
  const val REQUEST_TYPE_LESSON_DOWNLOAD_REMOVING = 54
  const val REQUEST_TYPE_MEDIATION_DOWNLOAD_PROGRESS = 4
  const val REQUEST_TYPE_MEDIATION_DOWNLOAD_COMPLETED = 5
  const val REQUEST_TYPE_MEDIATION_DOWNLOAD_FAILED = 6
  const val REQUEST_TYPE_MEDIATION_DOWNLOAD_STOPPED = 7
  const val REQUEST_TYPE_MEDIATION_DOWNLOAD_REMOVING = 8
  const val REQUEST_TYPE_TRACK_QUEST_RESOURCE = 80

  const val FROM_DEEPLINK = "FROM_DEEPLINK"
  const val EXTRA_OV_MEDIA_ID = "EXTRA_OV_MEDIA_ID"
  const val EXTRA_GROWTH_PROGRESS = "EXTRA_GROWTH_PROGRESS"
  const val QUEST_SETTINGS = "QUEST_SETTINGS"
  const val FROM_SCREEN = "FROM_SCREEN"
  const val LESSON_COMPLETION_PROPS = "LESSON_COMPLETION_PROPS"

  const val EXTRA_MEDIA_TIME_SPENT = "EXTRA_MEDIA_TIME_SPENT"
  const val FEED_TYPE = "feed_type"
  const val MEDIA = "media"

  const val IS_CHAT_USER_FRIEND: String = "is_chat_user_friend"
  const val INTENT_NAVIGATE_TO_NEW_CHAT_SCREEN: String = "is_navigate_to_new_chat_screen"

  /**
   * Same "video" text as VIDEO above.
   */
  const val LESSON_TYPE_VIDEO = "video"

  /**
   * Same "audio" text as AUDIO above.
   */
  const val LESSON_TYPE_AUDIO = "audio"

  const val LESSON_TYPE_INTRO = "intro"

  const val LESSON_TYPE_QUEST = "quest"
  const val ARG_MV_MEDIA = "MV_MEDIA"

  /**
   * Equal to MEDITATION, and LESSON_TYPE_MEDIA equals MEDIA.
   */
  const val LESSON_TYPE_MEDITATION_RESOURCE = "meditation"
  const val LESSON_TYPE_MEDIA = "media"
  const val EXTRA_STREAK_UNIQUE_ID = "EXTRA_STREAK_UNIQUE_ID"
  const val EXTRA_AUTHOR_ID = "EXTRA_AUTHOR_ID"
  /**
   * Every completion key value starts with EXTRA_MEDITATION_COMPLETION_, while the constant names
   * put EXTRA at the end; bundles are keyed by the value, not the name.
   */
  const val MEDITATION_COMPLETION_GLOBAL_ID_EXTRA = "EXTRA_MEDITATION_COMPLETION_GLOBAL_ID"
  const val MEDITATION_COMPLETION_TITLE_EXTRA = "EXTRA_MEDITATION_COMPLETION_TITLE"
  const val MEDITATION_COMPLETION_AUTHOR_ID_EXTRA = "EXTRA_MEDITATION_COMPLETION_AUTHOR_ID"
  const val MEDITATION_COMPLETION_AUTHOR_EXTRA = "EXTRA_MEDITATION_COMPLETION_AUTHOR"
  const val MEDITATION_COMPLETION_COVER_URL_EXTRA = "EXTRA_MEDITATION_COMPLETION_COVER_URL"
  const val MEDITATION_COMPLETION_IS_FAVOURITE_EXTRA = "EXTRA_MEDITATION_COMPLETION_IS_FAVOURITE"
  const val MEDITATION_COMPLETION_MEDIA_ID_EXTRA = "EXTRA_MEDITATION_COMPLETION_MEDIA_ID"
  /**
   * The key text ends in _MS though the name does not, while the total duration key names seconds,
   * so the two extras differ in unit by their key text.
   */
  const val MEDITATION_COMPLETION_DURATION_EXTRA = "EXTRA_MEDITATION_COMPLETION_DURATION_MS"
  const val MEDITATION_COMPLETION_IS_SOUND_EXTRA = "EXTRA_MEDITATION_COMPLETION_IS_SOUND"
  const val MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS_EXTRA =
    "EXTRA_MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS"
  const val MEDITATION_STOPPED_BY_USER = 1
  const val MEDITATION_DOWNLOADED_OV_MEDIA_ID = "downloaded_ov_media_id"

  const val EXTRA_SOURCE = "EXTRA_SOURCE"
  const val COMMUNITY = "community"
  const val HYPNOTHERAPY = "hypnotherapy"
  const val BREATHWORK = "breathwork"
  const val VISUALIZATION = "visualization"
  const val SOUND_HEALING = "sound_healing"
  const val MEMBERSHIP_QUEST = "membership_quest"
  /**
   * The six bundle strings are distinct and lowercase, and quests_audio and audiowaves_partial
   * begin with the text of other bundles, so a prefix check would match both.
   */
  const val USER_BUNDLE_PRO = "pro"
  const val USER_BUNDLE_MEMBERSHIP = "membership"
  const val USER_BUNDLE_AUDIOWAVES = "audiowaves"
  const val USER_BUNDLE_QUESTS = "quests"
  const val USER_BUNDLE_QUESTS_AUDIO = "quests_audio"
  const val USER_BUNDLE_AUDIOWAVES_PARTIAL = "audiowaves_partial"
  const val EXTRA_DOWNLOADED_QUEST = "DOWNLOADED_QUEST"
  const val EXTRA_DOWNLOADED_LESSON = "DOWNLOADED_LESSON"
  const val IS_NEW_PLAYER_DOWNLOAD = "is_new_player_download"
  const val EXTRA_ACHIEVEMENTS = "EXTRA_ACHIEVEMENTS"
  const val MAX_GROWTH_GOALS = 6
  /**
   * The value is "OFFLINE_DOWNLOADS", not the constant's own name.
   */
  const val EXTRA_NAVIGATION_FROM_DOWNLOADS = "OFFLINE_DOWNLOADS"
  const val EXTRA_NAVIGATION_FROM = "EXTRA_NAVIGATION_FROM"
  const val QUEST_LANGUAGE = "QUEST_LANGUAGE"
  const val QUEST_CONSUMPTION = "quest_consumption"
  const val SAVED_INSTANCE = "save_instance"
  const val PLAYBACK_FRAGMENT = "playback_fragment"
  /**
   * A fully qualified class name kept as plain text, so moving or renaming that class does not
   * update this string.
   */
  const val QUEST_BOTTOM_SHEET_FRAGMENT =
    "com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment"
  const val EVENT_RECORDING_VIDEO_FRAGMENT = 16
  const val IMAGE_JPEG = "image/jpeg"
  const val FILE_DATA_TYPE = "application/pdf"
  const val FILE_DOWNLOAD = "filedownload"
  const val AMBIENT = "ambient"
  const val VOCAL = "vocal"
  const val SOUNDSCAPE = "soundscape"
  const val BACKGROUND = "background"
  const val VOCAL_WITH_BG = "vocal_with_background"
  const val SEPARATOR = "separator"
  /**
   * Differs from PLAYBACK_NOTIFICATION_ID 1111; two notifications that shared one id would replace
   * each other.
   */
  const val QUEST_REMINDER_NOTIFICATION_ID = 2222
  const val REMINDER_NOTIFICATION_CHANNEL = "Reminder Channel"
  const val SCROLL_TO_LESSON = "scroll_to_lesson"
  /**
   * A compile-time false, so any branch guarded by it is fixed when the code is compiled.
   */
  const val SHOW_NEW_LESSON_COMPLETION_SCREEN = false
  /**
   * A full media type including its charset parameter, not just application/json.
   */
  const val CONTENT_TYPE = "application/json; charset=utf-8"
  const val ITEMS_PER_PAGE_ARBITRARY = 500

  const val PLAYBACK_NOTIFICATION_CHANNEL = "Playback Channel"
  const val PLAYBACK_NOTIFICATION_ID = 1111

  const val OTEL_ACCESS_TOKEN_KEY = "OTEL_ACCESS_TOKEN"
  const val BRIMELIO_ENABLED_KEY = "BRIMELIO_ENABLED"
  const val OTEL_EXPORT_ENABLED_KEY = "OTEL_EXPORT_ENABLED"
  /**
   * Ends with an empty id= parameter, so it forms a complete link only after an application id is
   * appended.
   */
  const val PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id="

  const val RATING_NOT_NOW = "RATING_NOT_NOW"
  const val RATING_SUBMITTED = "RATING_SUBMITTED"

  const val CONNECT_IN_APP_REVIEW_PROFILE_META_TAG = "connect_inapp_review_shown"

  /**
   * These two tags use hyphens while the other meta tags use underscores; the exact text must
   * match what was stored.
   */
  const val TRANSFORM_STREAKS_ANNOUNCEMENT_TAG = "transform-streaks-announcement-shown"
  const val TRANSFORM_DOWNLOAD_MEDITATION_TOOLTIP_TAG =
    "transform-download-meditation-tooltip"

  const val SHOW_PATHWAYS_QUIZ = "show_pathways_quiz"
  const val STREAK_DEFAULT_GREEN_COLOR = "#68C96B"

  const val EVE_PAGE_URL = "https://www.app.example/eve"
  const val SHOW_EVE_ONBOARDING = "show_eve_onboarding"
  const val EVE_ONBOARDING_COMPLETED_META_TAG = "eve_onboarding_completed"
  const val EVE_TEST_RECOMMENDATIONS_META_TAG =
    "testing_today_eve_recommendation_sections"
  const val ERROR_CODE_UNIQUE_ID = "unique"
  /**
   * A single pipe character; the same character ends MV_USER_ID_PREFIX.
   */
  const val ON_RAMP_OUTCOME_IDS_SEPARATOR = "|"
  const val PROFILE_FIELDS_HIGHLIGHT = "INTENT_PROFILE_FIELDS_HIGHLIGHT"
  const val SHOW_COMPLETE_PROFILE_SHEET = "INTENT_SHOW_COMPLETE_PROFILE_SHEET"
  const val EVE_AI_INITIATED_SOURCE_KEY = "EveAiInitiatedSource"
  const val EVE_INITIAL_MESSAGE_KEY = "eveInitialMessage"
  const val EVE_MEDITATION_ID_KEY = "eveMeditationId"
}
