/*
 * Lists the property-key strings attached to analytics events, such as ids, names, locations, post
 * details and event details. Values are plain snake_case strings, and a constant's name does not
 * always match its value.
 */
package com.obdavex.connections.core.analytics

object AnalyticsKey {
  /**
   * CURRENT_USER_ID and USER_ID share the string user_id, so a property map given both ends up
   * with one entry.
   */
  const val CURRENT_USER_ID = "user_id"
  const val USER_ID = "user_id"
  const val VIEWED_PROFILE_ID = "viewed_profile_id"

  // cxn_introduction,cxn_nearby
  const val PROFILES_LOADED = "profiles_loaded"
  const val PROFILES_INTRODUCED = "profiles_introduced"
  const val SOCIAL_MEDIA = "social_media"

  const val CATEGORY = "category"
  const val CATEGORY_ID = "category_id"
  const val GEOLOCATION_LAT = "geolocation_lat"
  const val GEOLOCATION_LONG = "geolocation_long"
  const val DISCOVERY_DISTANCE_RANGE = "discovery_distance_range"
  const val DISCOVERY_DISTANCE_UNIT = "discovery_distance_unit" // km/M

  const val IS_FRIEND = "is_friend"
  const val NETWORK_ID = "network_id"
  const val NETWORK_NAME = "network_name"
  // cxn-posts
  const val POST_ID = "post_id"
  const val POST_TYPE = "post_type"
  const val TOPIC_ID = "topic_id"
  const val TOPIC_NAME = "topic_name"

  // notification
  const val REQUEST_ACCEPTED = "request_accepted"
  const val REQUEST_REJECTED = "request_rejected"
  const val REQUEST_VIEWED = "request_viewed"

  /**
   * Name and string differ here: POST_REACTION_TYPE reports as reaction_type, and POST_TITLE below
   * as title.
   */
  const val POST_REACTION_TYPE = "reaction_type"
  const val POST_REACTION_SOURCE = "post_reaction_source"
  const val POST_CREATED_SOURCE = "post_created_source"
  const val POST_CREATOR_NAME = "post_creator_name"

  const val POST_TITLE = "title"

  // Nearby Profiles
  const val NEARBY_MEETUP_AVAILABLE = "nearby_meetup_available"

  // Event
  const val EVENT_ID = "event_id"
  /**
   * Most event keys carry an event_ prefix; EVENT_LOCKED and EVENT_INVITE_TYPE do not.
   */
  const val EVENT_TYPE = "event_type"
  const val EVENT_NAME = "event_name"
  const val EVENT_START_DATE = "event_start_date"
  const val EVENT_END_DATE = "event_end_date"
  const val EVENT_DATETIME = "event_datetime"
  const val EVENT_LOCKED = "locked"  //TODO need to confirm
  const val EVENT_LOCATION = "event_location"
  const val RSVP_STATUS = "rsvp_status"
  const val REFERRER_SOURCE = "referrer_source"
  const val NOTIFICATION_PERMISSION = "notification_permission"

  // events screen event params
  const val EVENTS_TAB = "events_tab"
  const val CATEGORY_PAGE = "category_page"
  /**
   * The EVENTS_INVITE_TYPE_* strings in AnalyticsValue are friends, network, and friends |
   * network.
   */
  const val EVENT_INVITE_TYPE = "invite_type"

}
