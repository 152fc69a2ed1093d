/*
 * Holds string constants, grouped by feature, that serve as action and screen identifiers; each is
 * a const val, so its text is copied into every caller at compile time, and changing a value needs
 * all users to be recompiled.
 */
package com.obdavex.mva.core.common

/**
 * Stateless namespace: since every entry is a compile-time constant, reading one does not touch
 * this object at runtime.
 */
object BroadcastActions {
  // Common
  const val ACTION_CLOSE_PIP_MODE = "close_pip_mode"
  const val ACTION_PIP_MODE_ACTIVATED = "pip_mode_activated"
  const val ACTION_SCROLL_TO_SECTION = "action_scroll_to_section"

  const val ACTION_ON_RAMP_COMPLETED = "action_on_ramp_completed"

  // Profile
  const val ACTION_UPDATE_USER_META_TAG = "update_user_meta_tag"
  const val ACTION_PROFILE_INFO_SUCCESS = "get_profile_info_success"
  const val ACTION_SHOW_RATING_DIALOG = "show_rating_dialog"

  // Membership
  const val ACTION_SHOW_MEMBERSHIP_FLOW = "show_membership_flow"
  const val ACTION_MAYBE_MEMBERSHIP_PURCHASE = "maybe_membership_purchase"

  // People
  const val ACTION_UPDATE_CHANNELS_SUBSCRIPTION = "update_channels_subscription"
  const val ACTION_HIDE_FRIEND_REQUEST_LIMIT_BOTTOM_SHEET = "hide_friend_request_limit_bottom_sheet"
  /**
   * The text, not the constant name, is the identifier, and here the two differ; renaming the
   * constant leaves the value unchanged, while editing the text changes what it matches.
   */
  const val ACTION_UPDATE_PROFILE = "update_profile_info"
  const val ACTION_REPORT_USER = "show_report_user_snackbar"
  const val ACTION_SHOW_BLOCK_USER_DIALOG = "show_block_user_dialog"

  // Quests
  const val ACTION_UPDATE_TARGET_PROGRESS = "action_update_target_progress"
  const val ACTION_MASTERCLASS_WATCHED = "action_masterclass_watched"
  const val ACTION_MEDITATION_PLAYED = "action_meditation_played"
  const val ACTION_MEDITATION_PLAYBACK_ABANDONED = "action_meditation_playback_abandoned"
  const val ACTION_HIDE_REPORTED_POST = "hide_reported_post"
  const val ACTION_VIDEO_RECORDING_PLAYED = "action_video_recording_played"
  const val ACTION_VIDEO_RECORDING_COMPLETED = "action_video_recording_completed"

  // Series
  const val ACTION_OPEN_SERIES_TOPIC = "open_series_topic"

  // Nearby
  const val ACTION_UPDATE_PEOPLE_NEARBY = "update people nearby"

  // Social Share
  const val ACTION_REFRESH_LIVE_CALLS = "action_refresh_live_calls"

  // Video Player
  const val ACTION_AUTOPLAY_TOGGLE_CHANGED = "action_autoplay_toggle_changed"
  const val ACTION_FAVOURITE_CONTENT = "action_favourite_content"
  const val ACTION_DOWNLOAD_LESSON = "action_download_lesson"

  // Onboarding
  const val ACTION_EVE_ONBOARDING_COMPLETED = "action_eve_onboarding_completed"

  //Quest Details
  const val ACTION_OPEN_QUEST_DETAILS_SCREEN = "action_open_quest_details_screen"
  const val ACTION_QUEST_INTERACTION = "action_quest_interaction"

  // Friends & related screens
  const val SCREEN_FRIENDS_LIST = "friends list"
  /**
   * Screen identifiers in this section use spaces rather than underscores, so any comparison must
   * match the text exactly, spaces included.
   */
  const val SCREEN_FRIEND_REQUESTS = "friend requests"
  const val SCREEN_VIEWABLE_PROFILE = "viewable profile"
  const val SCREEN_PEOPLE = "people"

}
