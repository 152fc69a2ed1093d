/*
 * Collects the event-name strings reported to analytics, grouped by screen or feature. Each is a
 * const val, so its string is inlined into callers at compile time. The reported name is the
 * string, not the constant's name.
 */
package com.obdavex.connections.core.analytics

object AnalyticsEvent {

  // profile screen
  const val PROFILE_VIEWED = "profile_viewed"
  const val PROFILE_SOCIAL_LINK_CLICKED = "profile_social_link_clicked"
  /**
   * Unlike the two profile events above, the blocking pair reports under the cxn_ prefix.
   */
  const val PROFILE_UN_BLOCKED = "cxn_profile_unblocked"
  const val PROFILE_BLOCKED = "cxn_profile_blocked"

  // connection - network
  const val CXN_INTRODUCTION_VIEWED = "cxn_introduction_viewed"
  const val CXN_NETWORK_JOINED = "cxn_network_joined"
  const val CXN_NETWORK_UNJOINED = "cxn_network_unjoined"
  const val CXN_PROFILE_VIEWED = "cxn_profile_viewed"
  const val CXN_NETWORK_SEARCH_RESULT_SELECTED = "cxn_network_search_result_selected"

  // connection - posts
  const val CXN_POSTS_CREATED = "cxn_posts_created"
  const val CXN_POSTS_REACTED = "cxn_posts_reacted"

  // connection - people nearby
  const val CXN_PEOPLE_NEARBY_LOADED = "cxn_people_nearby_loaded"
  const val CXN_PEOPLE_NEARBY_ENABLED = "cxn_people_nearby_enabled"
  const val CXN_PEOPLE_NEARBY_DISABLED = "cxn_people_nearby_disabled"

  // connections - events
  const val EVENTS_CATEGORY_OPENED = "connections_category_page_viewed"
  const val EVENT_DETAILS_OPENED = "connections_event_details_page_viewed"
  const val EVENT_JOIN_ONLINE_CLICKED = "connections_event_join_button_clicked"
  const val EVENT_CARD_CLICKED = "connections_event_card_clicked"
  const val EVENT_RSVPED = "connections_event_rsvped"
  const val REMINDER_NOTIFICATION_PERMISSION_RESPONDED =
    "reminder_notification_permission_responded"
  /**
   * The creation pair is reported without any feature prefix.
   */
  const val EVENT_CREATION_COMPLETED = "event_creation_completed"
  const val EVENT_CREATION_STARTED = "event_creation_started"

  // Actions
  const val PROFILE_FRIEND_REQUEST = "cxn_friend_request"
  /**
   * Names here differ from their strings; for example, FRIEND_REQUEST_VIEWED is sent as
   * cxn_friend_request_response.
   */
  const val FRIEND_REQUEST_VIEWED = "cxn_friend_request_response"
  const val FRIEND_REQUEST_UNREQUEST = "cxn_friend_unrequest"
  const val REMOVE_FRIEND = "cxn_friend_remove"
  const val FRIEND_CHAT_CLICKED = "cxn_chat_request"
}
