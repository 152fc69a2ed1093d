/*
 * Holds the meditation feature's analytics strings (screen names, parameter keys, source values
 * and event names) as compile-time constants inlined at each use.
 */
package com.obdavex.mva.meditation.controller.common

object MeditationsAnalyticsConstants {
  /**
   * Screen names are plain words with spaces, unlike the snake_case keys and events below.
   */
  const val MEDITATION_SCREEN = "meditation screen"
  const val COMPLETION_SCREEN = "completion screen"
  const val SETTINGS_SCREEN = "settings screen"
  const val MEDITATION_COMPLETION_SCREEN = "meditation completion screen"
  const val TARGET_SET_SCREEN = "target set screen"

  const val SOUND = "sound"
  const val TEXT = "text"

  /**
   * These keys are the constant names lowercased.
   */
  const val AUTHOR_NAME = "author_name"
  const val AUTHOR_ID = "author_id"
  const val CHANNEL_NAME = "channel_name"
  const val CHANNEL_ID = "channel_id"
  const val MEDIA_NAME = "media_name"
  const val MEDIA_ID = "media_id"
  const val SCREEN_NAME = "screen_name"
  const val SERIES_NAME = "series_name"
  const val SERIES_ID = "series_id"
  const val CTA_TYPE = "cta_type"
  const val RATING = "rating"

  /**
   * From here names and values can differ: MEDITATION_TARGET_FREQUENCY is sent as
   * target_frequency, QUEST as quest_section and RECOMMENDED_MEDITATION as ml_section, so match
   * collected data by value, not by constant name.
   */
  const val MEDITATION_TARGET_FREQUENCY = "target_frequency"
  const val DURATION = "duration"
  const val MEDITATION_TARGET_TIME_SUGGESTIONS = "target_time_suggestions"
  const val MEDITATION = "meditation"
  const val MEDITATION_NAME = "meditation_name"
  const val MEDITATION_ID = "meditation_id"
  const val SOURCE = "source"
  const val MEDIA_TYPE = "media_type"
  const val DEEPLINK = "deeplink"
  const val TAB = "tab"
  const val BUTTON = "button"
  const val CARD = "card"
  const val DURATION_BRACKET = "duration_bracket"
  const val SECTION = "section"
  const val QUEST_PAGE = "quest_page"
  const val QUEST = "quest_section"
  const val QUEST_RESOURCES = "quest_resources"
  const val TODAY = "today"
  const val SERIES = "series"
  const val RECOMMENDED_MEDITATION = "ml_section"
  const val CONTENT_TYPE = "content_type"
  const val FAVOURITES = "favourites"
  const val RECENTLY_PLAYED = "recently_played"
  const val SEARCH = "search"

  /**
   * The four target events share the meditation_targets_ prefix and differ only in the action
   * suffix.
   */
  const val EVENT_MEDITATION_TARGET_SET = "meditation_targets_set"
  const val EVENT_MEDITATION_TARGET_UPDATED = "meditation_targets_updated"
  const val EVENT_MEDITATION_TARGET_REMOVED = "meditation_targets_removed"
  const val EVENT_MEDITATION_TARGET_RECOMMENDATION_CLICKED = "meditation_targets_recommendation_clicked"

  const val EVENT_MEDITATION_MEDIA_RATED = "meditation_media_rated"

  const val EVENT_MEDITATION_SERIES_OPENED = "meditation_series_opened"

  const val EVENT_MEDITATION_MEDIA_OPENED = "meditation_media_opened"

  const val EVENT_SEE_ALL_CLICKED = "see_all_clicked"

  const val EVENT_SALES_APP_PURCHASE = "sales_app_purchase_button_clicked"

  /**
   * Search events use the plural meditations_ prefix, unlike the singular meditation_ of the
   * events above.
   */
  const val EVENT_SEARCH_RESULT_CLICKED = "meditations_search_result_selected"
  const val EVENT_SEARCH_GROUPING_CLICKED = "meditations_search_grouping_clicked"
}
