/*
 * Holds the fixed strings sent as analytics property values, covering post types, post sources,
 * network pages and the events screen.
 */
package com.obdavex.connections.core.analytics

object AnalyticsValue {
  const val POST_TYPE_PLAIN_TEXT = "plain_text"
  const val POST_TYPE_IMAGE = "image"
  const val POST_TYPE_VIDEO = "video"

  const val POST_COMMENT = "comment"
  const val POST_SOURCE_FEED = "feed"
  const val POST_SOURCE_NETWORK = "network"
  const val POST_SOURCE_QUEST_DISCUSSION = "quest_discussion"
  const val SETTINGS = "settings"

  const val NETWORK_SHOW_PAGE = "network_show_page"
  const val NETWORKS_DISCOVER_TAB = "networks_discover_page"

  // Events Screen constants

  const val EVENTS_TAB_DISCOVER = "discover"
  const val EVENTS_TAB_MY_EVENTS = "my_events"
  const val EVENTS_TAB_CALENDAR = "calendar" //upcoming
  const val EVENTS_TAB_TODAY = "today"
  const val EVENTS_TAB_PAST_EVENTS = "past_events"
  const val EVENTS_TAB_DETAILS = "details"


  /**
   * These are the two event-type strings defined here.
   */
  const val EVENTS_TYPE_ONLINE = "online"
  const val EVENTS_TYPE_PHYSICAL = "physical"

  const val EVENTS_INVITE_TYPE_FRIENDS = "friends"
  const val EVENTS_INVITE_TYPE_NETWORK = "network"
  /**
   * This is one string naming both audiences joined by a pipe, not two separate values.
   */
  const val EVENTS_INVITE_TYPE_BOTH = "friends | network"

  const val EVENT_ATTENDING_STATUS = "attending"
  const val EVENT_NOT_ATTENDING_STATUS = "not_attending"

}
