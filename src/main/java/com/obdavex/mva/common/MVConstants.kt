/*
 * Gathers the app's shared values into one Kotlin object: Apple and Google store product
 * identifiers, string keys, numeric request and result codes, page sizes, layout ratios and timing
 * values. Callers read members straight from the object, with no setup or call order needed. Every
 * member except the two product arrays is a const val, so each use is inlined as a literal at
 * compile time. Several members share a value, so equal strings or numbers under different names
 * compare equal wherever they are checked.
 */
package com.obdavex.mva.common

object MVConstants {
  /**
   * Kotlin allows const only for primitives and String, so the product lists are plain vals
   * holding arrays; the reference cannot be reassigned, but Array elements can still be set. The
   * entries here use a different package prefix from the Google list below.
   */
  val APPLE_IAPS = arrayOf(
    "com.obdavex.mvacademy.products.allaccess_yearly",
    "com.obdavex.mvacademy.products.allaccess_yearly_notrial",
    "com.obdavex.mvacademy.products.allaccess_monthly_notrial",
    "com.obdavex.mvacademy.products.allaccess_yearly_trial_14d",
    "com.obdavex.mvacademy.products.allaccessupsell_yearly",
    "com.obdavex.mvacademy.products.allaccess49_monthly_notrial",
    "com.obdavex.mvacademy.products.allaccess99_monthly_notrial",
    "com.obdavex.mvacademy.products.allaccess499_yearly_notrial"
  )

  /**
   * GOOGLE_IAP_SKU_399 and GOOGLE_IAP_SKU_99 further down repeat two of these strings exactly, so
   * a lookup with either constant finds a match in this array.
   */
  val GOOGLE_IAPS = arrayOf(
    "com.obdavex.mva.products.allaccess399_yearly_notrial",
    "com.obdavex.mva.products.allaccess99_monthly_notrial",
    "com.obdavex.mva.products.allaccess_monthly_notrial",
    "com.obdavex.mva.products.allaccess59_monthly_notrial",
    "com.obdavex.mva.products.allaccess_monthly_trial_14d",
    "com.obdavex.mva.products.allaccess99_monthly_notrial",
    "com.obdavex.mva.products.allaccess299_yearly_notrial",
    "com.obdavex.mva.products.allaccess349_yearly_notrial",
    "com.obdavex.mva.products.allaccess399_yearly_trial_7d",
    "com.obdavex.mva.products.allaccess199_yearly_notrial",
    "com.obdavex.mva.products.allaccess29_monthly_notrial",
    "com.obdavex.mva.products.allaccess39_monthly_notrial"
  )

  const val DEFERRED_DEEPLINK = "DEFERRED_DEEPLINK"

  const val CTA_TYPE_DISMISS = "dismiss"

  const val CTA_TYPE_DISCOVER_PROGRAMS = "discover_programs"

  const val CONSUMPTION_FRAGMENT = "consumption_fragment"

  const val POSITION_INDEX_ONE = 1

  const val POSITION_INDEX_ZERO = 0
  const val APPLE_STORE = "apple_app_store"

  /**
   * ITEMS_PER_PAGE_6 and PAGE_SIZE_6 both hold 6, as do several MAX_ constants below, so they are
   * numerically interchangeable.
   */
  const val ITEMS_PER_PAGE_6 = 6
  const val ITEMS_PER_PAGE_20 = 20
  /**
   * Both operands are Double literals, so the result is about 1.778 instead of the 1 that integer
   * division of 16 by 9 would give; as a width to height ratio, a 360-pixel width divided by it
   * gives a height of 202.5.
   */
  const val CONSUMPTION_CONTAINER_RATIO = 16.0 / 9.0
  /**
   * Evaluates to the Double 0.4; with Int operands, 2 / 5 would truncate to 0.
   */
  const val CONSUMPTION_HEADER_TYPE_AUDIO = 2.0 / 5.0
  const val PAGE_SIZE_6 = 6
  const val ITEMS_PER_PAGE_10 = 10
  const val GOOGLE_IAP_LIMIT = 400
  const val RESULT_CODE_REDIRECT_TO_COMING_SOON = 205
  const val RESULT_CODE_QUEST_REMINDER = 207
  const val RESULT_CODE_QUEST_CATEGORY_ACTIVITY = 208
  const val RESULT_CODE_STAND_ALONE_COURSES = 209
  const val RESULT_CODE_THEME_SETTING = 210
  const val PROF_BIO = "bio"
  const val PROF_AVATAR_URL = "avatar_url"
  const val PROF_PROFESSION = "professions"
  const val PROF_DOB = "date_of_birth"
  const val PROF_CITY = "current_city"
  const val PROF_LANG = "spoken_languages"
  /**
   * A SimpleDateFormat pattern with a two-digit day, the month's short name in the formatter's
   * locale, and a four-digit year, separated by spaces.
   */
  const val SIMPLE_DATE_FORMAT = "dd MMM yyyy"
  const val CONTINUE_QUESTS = "enrolled"
  const val AVAILABLE_QUESTS = "available"
  const val COMPLETED_QUESTS = "completed"
  const val ENROLLED_QUEST_COUNT = 6
  const val COURSE = "media"
  const val GOOGLE_MENTORSHIP_SKU = "com.obdavex.mvacademy.products.mentoring_yearly"
  const val APPLE_MENTORSHIP_SKU = "com.obdavex.mvacademy.products.ce_yearly"
  const val PRODUCT_ID = "PRODUCT_ID"
  const val QUEST_SALES_PAGE = "https://www.vendor.example/quests/"
  const val FROM_DEEPLINK = "FROM_DEEPLINK"
  const val FROM_NOTIFICATION = "fromNotification"
  const val DEEPLINK_KEY = "DEEPLINK_KEY"
  const val TRIBE = "tribe"
  const val TODAY = "today"
  const val UPCOMING_COHORT = "upcoming"
  const val ONGOING_COHORT = "ongoing"
  const val STATUS_UPCOMING = "upcoming"
  /**
   * Holds the source of a regular expression, and Kotlin's escaped backslashes leave single
   * backslashes in the value. The two-character CRLF alternative comes first, so a Windows line
   * break matches as one separator: "a\r\nb" splits into two parts, whereas putting \r first would
   * yield three, with an empty middle part.
   */
  const val NEW_LINE_CHAR = "(\\r\\n|\\r|\\n)"

  const val ENROLL_PRODUCT_TAG = "enroll_product"

  const val PRODUCT_FRAGMENT = "product_fragment"
  const val LIVE_EVENT_ID = "LIVE_EVENT_ID"
  const val APPLE_BILLING_ACCOUNT = "https://itunes.apple.com/us/app/obdavex-education-evolved/id1108786610"
  /**
   * The value ends in a question mark, so query parameters can be appended to it directly.
   */
  const val ANDROID_BILLING_ACCOUNT = "https://play.google.com/store/account/subscriptions?"
  const val WEB_BILLING_ACCOUNT = "https://home.vendor.example/billing"
  const val DISMISS_TO = "dismiss_to"
  const val SELECTED_CATEGORY_POSITION = "selected_category_position"
  const val FEATURE_BANNER_PARCEL = "FEATURE_BANNER_PARCEL"
  const val PAGE = "PAGE"
  const val COURSES_LANG_FILTER = "courses_lang_filter"
  const val DISCOVER_LANG_FILTER = "discover_lang_filter"
  const val SERIES_LANG_FILTER = "series_lang_filter"
  const val PLAYBACK_FRAGMENT = "playback_fragment"
  /**
   * These three playback keys contain spaces, which is valid in string keys, but lookups must
   * match them exactly, spaces included.
   */
  const val PLAYBACK_TRACK_ID = "playback track id"
  const val PLAYBACK_TRACK_TITLE = "playback track title"
  const val PLAYBACK_TRACK_THUMB = "playback track thumb"
  const val QUEST = "QUEST"
  const val TAB_NAME = "TAB"
  const val FEATURE_BANNER_KEY = "feed_type"
  const val FEATURE_BANNER_VALUE = "featured_banners_today"
  const val PAGE_NUMBER = "PAGE_NUMBER"
  const val TRACKING_V2_CONTEXT_NAME = "TRACKING_V2_CONTEXT_NAME"
  const val TRACKING_V2_CONTEXT_ID = "TRACKING_V2_CONTEXT_ID"
  const val GRAPHQLV2 = "GraphQLV2"
  const val HARD_UPDATE = "hard"
  const val PRE_AUTH_PREFERENCES = "pre_auth_preferences"

  /**
   * codes for intents
   */
  const val RESULT_CODE_GET_PROFESSION = 135
  /**
   * The result codes here and above (135 to 137, 201, 205, 207 to 210, 1301 to 1304) are all
   * distinct, so a handler can tell results apart by code alone.
   */
  const val RESULT_CODE_GET_CITY = 136
  const val RESULT_CODE_EDIT_PROFILE = 137
  const val RESULT_CODE_CHANGE_COHORT_DATE = 201
  const val INTENT_PROF_NAME = "INTENT_PROF_NAME"
  const val INTENT_PROF_ID = "INTENT_PROF_ID"
  const val INTENT_NEXT_LESSON = "INTENT_NEXT_LESSON"
  const val INTENT_LESSON_COUNT = "INTENT_LESSON_COUNT"
  const val INTENT_CITY_NAME = "INTENT_CITY_NAME"
  const val INTENT_CITY_ID = "INTENT_CITY_ID"
  const val INTENT_CITY_DIVISION = "INTENT_CITY_DIVISION"
  const val INTENT_CITY_COUNTRY = "INTENT_CITY_COUNTRY"

  const val POSITION = "POSITION"

  const val INTENT_RATING = "INTENT_RATING"
  const val INTENT_TRIGGERED_FROM = "INTENT_TRIGGERED_FROM"
  const val INTENT_SUCCESS_MESSAGE = "INTENT_SUCCESS_MESSAGE"
  const val INTENT_SHOW_SUCCESS_MESSAGE = "INTENT_SHOW_SUCCESS_MESSAGE"
  const val INTENT_USER_COMMENTED = "INTENT_USER_COMMENTED"
  const val INTENT_TRIGGER_CONGRATS_DIALOG_ON_ENROLL = "TRIGGER_CONGRATS_DIALOG_ON_ENROLL"
  const val INTENT_QUEST_COVER = "INTENT_QUEST_COVER"

  const val INTENT_FROM_QUEST_RESOURCE_AUDIO = "INTENT_FROM_QUEST_RESOURCE_AUDIO"
  const val INTENT_SHOW_DIALOG = "INTENT_SHOW_DIALOG"
  const val INTENT_SELF_PACED_MODE = "INTENT_SELF_PACED_MODE"
  const val INTENT_CHANGE_LEARNING_MODE = "INTENT_CHANGE_LEARNING_MODE"
  const val INTENT_SPOKEN_LANGUAGE_LIST = "INTENT_SPOKEN_LANGUAGE_LIST"
  const val RESULT_CODE_NEXT_LESSON = 1301
  const val RESULT_CODE_QUEST_DETAILS = 1302
  const val INTENT_LANGUAGE_SEARCH_RESULT_CODE = 1303
  const val RESULT_CODE_BACK_SCREEN = 1304
  const val INTENT_BANNER_POSITION = "INTENT_BANNER_POSITION"
  const val INTENT_BANNER_COUNT = "INTENT_BANNER_COUNT"

  const val LOCATION_QUESTS_LIMIT = 12

  const val CITY_API_RESPONSE_LIMIT = 50
  const val FIREBASE_EMAIL_PROPERTY = "email"
  const val FAVOURITE_ONBOARDING_CONSUMPTION_COMPLETED = "favourite_onboarding_consumption_completed"
  const val FAVOURITE_ONBOARDING_COMPLETED = "favourite_onboarding_completed"
  const val LIVE_EVENT_ONBOARDING_COMPLETED = "events_onboarding_completed"
  const val FAVOURITE_HIGHLIGHTING_COMPLETED = "favourite_highlighting_completed"
  const val FAVOURITE_FIRST_LESSON_COMPLETED = "favourite_first_lesson_completed"
  const val MARK_PAGE_AS_COMPLETE = 12

  const val CHALLENGE_NAME = "CHALLENGE_NAME"
  const val HTTP = "http"
  const val EXTRA_USER_ID = "extra_user_id"
  const val EXTRA_CHAT_TYPE = "extra_chat_type"
  const val EXTRA_CHANNEL_ID = "extra_channel_id"
  const val SHOW_DATE_ON_SUCCESS = "SHOW_DATE_ON_SUCCESS"
  const val SHOW_OFFER_ICON = "SHOW_OFFER_ICON"
  const val USER_LEVEL = "USER_LEVEL"

  /**
   * Product identifiers are stored as strings while MEMBERSHIP_MEDIA_ID is an Int, so comparisons
   * must use the matching type: the Int 3316 never equals the String "3316".
   */
  const val MTM_PRODUCT_ID = "1016"
  const val MENTORING_PRODUCT_ID = "305"
  const val MENTORING_PRODUCT_BUSINESS_ID = "3077"
  const val MEMBERSHIP_PRODUCT_ID = "3196"

  const val MEMBERSHIP_MEDIA_ID = 3316
  const val ASSET_ID = "ASSET_ID"
  const val CATEGORY_NAME = "CATEGORY_NAME"

  const val CATEGORY_ID = "CATEGORY_ID"

  const val FTU = "FTU"
  const val COHORT_UPDATE = "COHORT_UPDATE"

  const val CHANNEL_TITLE = "CHANNEL_TITLE"
  const val CHANNEL_IMAGE = "CHANNEL_IMAGE"

  const val QUEST_ID = "QUEST_ID"
  const val QUEST_LANGUAGE = "QUEST_LANGUAGE"
  const val QUEST_START_DATE = "QUEST_START_DATE"
  const val QUEST_ENROLLED_AT = "QUEST_ENROLLED_AT"
  const val QUEST_PAGE_TYPE = "QUEST_PAGE_TYPE"
  const val QUEST_PAGE_DEEPLINK_TYPE = "QUEST_PAGE_DEEPLINK_TYPE"
  const val QUEST_ENTITY_FOR_MASTERCLASS = "QUEST_ENTITY_FOR_MASTERCLASS"
  const val QUEST_CATEGORY = "quest_category"
  const val QUEST_CATEGORY_ID = "quest_category_id"

  const val SERIES_ID = "SERIES_ID"
  const val SERIES_NAME = "SERIES_NAME"

  const val WEBINAR_ID = "WEBINAR_ID"

  const val RESOURCE = "resource"
  const val QUEST_NAME = "QUEST_NAME"
  const val RELEASE = "release"
  const val COURSE_TYPE = "course_type"
  const val CHAPTER_POSITION = "chapter_position"
  const val PAGE_INFO = 7
  const val COURSE_ID = "course_id"

  const val ACADEMY_ID = "academy_id"
  const val DROP_DOWN_START_AT = "DROP_DOWN_START_AT"
  const val UPDATE_CALENDER = "UPDATE_CALENDER"

  /**
   * KEY_ACADEMY_ID holds "ACADEMY_ID" and ACADEMY_ID holds "academy_id". Because string keys are
   * case sensitive, data stored under one is not found under the other.
   */
  const val KEY_SELECTED_SECTION = "SELECTED_SECTION"
  const val KEY_ACADEMY_ID = "ACADEMY_ID"

  const val KEY_ACADEMY_TITLE = "ACADEMY_TITLE"

  const val PAGE_ID = "PAGE_ID"

  /**
   * PRODUCT_PURCHASE, CHECK_PURCHASE, MARK_CHAPTER_AS_READ and the response codes 108, 109, 118
   * and 119 are different integers, so none of them can be taken for another when compared.
   */
  const val PRODUCT_PURCHASE = 5

  const val CHECK_PURCHASE = 102
  const val MARK_CHAPTER_AS_READ = 101
  const val ACADEMY_TYPE = "academy_type"
  const val NEXT_LESSON_TOOL_TIP_SEEN = "next_lesson_tool_tip_seen"
  const val ACADEMY_NO_RESPONSE = 108
  const val ACADEMY_EMPTY_RESPONSE = 109
  const val MEMBERSHIP_QUEST = "membership_quest"
  const val IS_FIRST_COHORT = "IS_FIRST_COHORT"
  const val QUEST_OWNED = "QUEST_OWNED"
  const val COURSE_RESOURCE_ID = "course_resource_id"
  const val COURSE_RESOURCE = "course"
  const val AUDIO_RESOURCE = "audio"
  const val VIDEO_RESOURCE = "video"
  const val MEDITATION_RESOURCE = "meditation"
  const val FILE_RESOURCE = "file"
  const val USA_ISO3_CODE = "USA"
  const val PDF_EXTENSION = "pdf"
  const val DOCX_EXTENSION = "docx"
  const val DOC_EXTENSION = "doc"
  const val JPG_EXTENSION = "jpg"

  const val FILE_DATA_TYPE = "application/pdf"

  const val ON_BOARDING_SCREEN = "on_boarding_screen"

  /**
   * These negative Long values cannot equal any identifier that is zero or positive.
   * ALL_EPISODES_CATEGORY_ID below is an Int, unlike the two Longs.
   */
  const val NEW_EPISODES_CHANNEL_ID = -100L

  const val LOAD_MORE_ID = -88L

  const val ALL_EPISODES_CATEGORY_ID = -101

  const val MEDIA_JSON = "MEDIA_JSON"
  const val EVENT_PROPERTIES = "eventProperties"
  const val ALL_COUNTRIES = "All Countries"
  const val TYPE_COLLECTION = "collection"

  /**
   * The channel-type, media-content and resource-type strings overlap: "video", "audio", "course",
   * "meditation" and "file" each appear under several names with identical text, so any of those
   * names matches the same incoming value.
   */
  const val CHANNEL_TYPE_VIDEO = "video"
  const val CHANNEL_TYPE_AUDIO = "audio"
  const val CHANNEL_TYPE_COURSE = "course"
  const val CHANNEL_TYPE_MEDITATION = "meditation"
  const val MEDIA_CONTENT_VIDEO = "video"
  const val MEDIA_CONTENT_AUDIO = "audio"
  const val MEDIA_CONTENT_FILE = "file"
  const val MEDITATION = "meditation"
  const val QUEST_REMINDER = "quest_reminder"
  const val COMMUNITY = "community"
  const val DISCUSSION = "discussion"
  const val WEBINAR = "webinar"
  const val QUEST_SETTINGS = "QUEST_SETTINGS"
  const val AUDIO_PLAYER_MEDITATION = "audio_player_meditation"
  const val QUEST_REMINDER_TIMES = "quest_reminder_times"
  const val QUEST_REMINDER_FREQUENCY = "quest_reminder_frequency"
  const val QUEST_TYPE_WEEKLY = "weekly"
  const val QUEST_TYPE_DAILY = "daily"
  /**
   * The two reminder ids differ, 1111 and 2222, so each reminder keeps its own number.
   */
  const val QUEST_FIRST_REMINDER_ID = 1111
  const val QUEST_SECOND_REMINDER_ID = 2222

  const val COURSE_TOC_NO_RESPONSE = 119
  const val COURSE_TOC_EMPTY_RESPONSE = 118

  const val GOOGLE_IAP_SKU_399 = "com.obdavex.mva.products.allaccess399_yearly_notrial"
  const val GOOGLE_IAP_SKU_99 = "com.obdavex.mva.products.allaccess99_monthly_notrial"
  const val MAX_COMING_SOON_QUESTS_DISCOVER = 6
  const val IS_PLAYER_VISIBLE = "IS_PLAYER_VISIBLE"
  const val IS_PLAYER_MUTE = "IS_PLAYER_MUTE"
  const val MAX_ML_QUESTS = 6
  const val MAX_ON_CATEGORY_QUESTS = 6
  const val MAX_ON_RAMP_OUTCOMES = 6
  const val MAX_OUTCOME_LINES_IN_ON_RAMP_QUEST_CARD = 2
  const val AUDIO_PLAYER_CHAPTER_ID = "chapter id"
  const val AUDIO_PLAYER_COURSE_ID = "course id"
  const val AUDIO_PLAYER_QUEST_ID = "quest id"
  const val AUDIO_PLAYER_PAGE_POSITION = "page position"

  const val FROM_FAVOURITES_TOOLTIP = "from_favourite_tooltip"

  const val MEDIA_ID = "MEDIA_ID"
  /**
   * A Long of 200, which is a fifth of a second when read as milliseconds.
   */
  const val ANIMATE_DURATION = 200L
  const val MEDIA_TYPE = "media type"
  const val MEDIA_TITLE = "media title"
  const val COVER_URL = "COVER_URL"
  const val OUTCOMES_ID = "outcomesId"
  const val OUTCOMES_NAME = "outcomesName"
  const val WARM_UP_TYPE = "intro"
  const val AUTO = "auto"

  const val COMMUNITY_DETAIL_NAME = "COMMUNITY_DETAIL_NAME"
  const val COMMUNITY_DETAIL_PHRASE = "COMMUNITY_DETAIL_PHRASE"
  const val COMMUNITY_DETAIL_IMAGE_URL = "COMMUNITY_DETAIL_IMAGE_URL"
  const val COMMUNITY_DETAIL_URL = "COMMUNITY_DETAIL_URL"

  const val COMMUNITY_DETAIL_DIALOG_DESC = "COMMUNITY_DETAIL_DIALOG_DESC"
  const val COMMUNITY_DETAIL_DIALOG_TYPE = "COMMUNITY_DETAIL_DIALOG_TYPE"
  const val COMMUNITY_DETAIL_DIALOG_SERVICE = "COMMUNITY_DETAIL_DIALOG_SERVICE"

  const val COMMUNITY_TYPE = "COMMUNITY_TYPE"

  const val Facebook = "facebook"

  const val QUEST_TYPE = "QUEST_TYPE"

  const val USER_SEEN_ON_BOARDING = "user_seen_on_boarding"
  const val IS_FTU_SIGNUP = "is_ftu_signup"

  const val MENTORING_ACADEMY_ID = 5
  const val SCROLL_TO_LESSON = "scroll_to_lesson"
  /**
   * MENTORING_ID and MENTORING_CHANNEL_ID are both the Long 11, while MENTORING_ACADEMY_ID above
   * is the Int 5, so the two types are not interchangeable in equality checks.
   */
  const val MENTORING_ID = 11L
  const val MENTORING_CHANNEL_ID = 11L
  const val NOT_ENROLLED = "not_enrolled"
  const val FCM_CHAT_REDIRECT = "fcm_chat_redirect"

  const val CAST_DIALOG_FRAGMENT = "cast_dialog_fragment"
  const val IS_FIRST_TIME_VIDEO_PLAYED = "IS_FIRST_TIME_VIDEO_PLAYED"
  const val FACEBOOK_OBDAVEX_CONNECTION = "facebook-obdavex"
  const val CXN_GRAPHQL_RETROFIT = "CXNGraphQL"

  const val CATALOGUE_TYPE = "CATALOGUE_TYPE"
  const val NAVIGATE_TO_RESOURCES = "navigate_to_resources"
  const val NAVIGATE_TO_COMMUNITY = "navigate_to_community"
  const val NAVIGATE_TO_STORIES = "navigate_to_stories"

  /**
   * 30 * 1000 folds at compile time to 30000, thirty seconds when read as milliseconds, and fits
   * easily in an Int.
   */
  const val PLAYBACK_EVENT_INTERVAL: Int = 30 * 1000

  const val OPEN_LEARNING_MODE = "OPEN_LEARNING_MODE"

  const val CHANNEL_ID = "NOTIFICATION_CHANNEL_ID"
  const val ENROLL = "enroll"
  const val DISCOVER = "discover"

  const val INTENT_PAGE_ID = "INTENT_PAGE_ID"

  const val SPOKEN_LANGUAGE_SELECTION_LIMIT = 7

  const val DEEPLINK_CONSUMPTION_VIEW = "DEEPLINK_CONSUMPTION_VIEW"

  const val NEAR_BY_ONBOARDING_COMPLETED = "nearby_onboarding_completed"
  const val NOTIFICATION_ONBOARDING_COMPLETED = "manage_notification_onboarding_completed"
  const val MEDITATION_ONBOARDING_COMPLETED = "meditation_onboarding_completed"
  const val FROM_SCREEN = "FROM_SCREEN"

  /**
   * The limit is stored as the String "3000", so numeric checks need a conversion such as toInt()
   * first. Compared as text, "500" would sort after "3000".
   */
  const val FEEDBACK_TEXT_LIMIT = "3000"

  /**
   * A format pattern with one %s slot. String.format with USER_LEVEL_2 produces
   * "membership_onboarding_level_2_dismissed", which gives each level from 1 to 4 its own key.
   */
  const val MEMBERSHIP_ONBOARDING_LEVEL_DISMISSED = "membership_onboarding_level_%s_dismissed"
  const val USER_LEVEL_1 = 1
  const val USER_LEVEL_2 = 2
  const val USER_LEVEL_3 = 3
  const val USER_LEVEL_4 = 4

  const val AGE_GENDER_CAPTURED = "age_gender_captured"
  const val LANGUAGE_FILTER_TOOL_TIP_COMPLETED = "language_filter_tool_tip_completed_x"
  const val LANGUAGE_ENGLISH = "en"

  /**
   * Unlike the keys above, these two values are readable text with spaces and capitals.
   */
  const val CLIPBOARD_USER_ID = "User Id"
  const val CLIPBOARD_COMMUNITY_PASSWORD = "Community Password"
}
