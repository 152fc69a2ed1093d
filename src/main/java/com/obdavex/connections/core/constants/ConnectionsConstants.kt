/*
 * Holds shared string and Long constants for result keys, flag and setting key names, and delays.
 * It also has one function that joins coordinates, a timestamp and a key into a time zone request
 * URL.
 */
package com.obdavex.connections.core.constants

object ConnectionsConstants {

    const val ACTIVITY_RESULT_CODE_UNSPLASH_SEARCH = 100
    const val ACTIVITY_RESULT_UNSPLASH_PHOTO = "UNSPLASH_PHOTO"
    const val ACTIVITY_RESULT_LOCATION = "LOCATION"
    const val ACTIVITY_RESULT_TOPIC_TITLE = "TOPIC_TITLE"

    const val DISCOVER_CREATE_EVENT_ONBOARDING_COMPLETED =
        "discover_create_event_onboarding_completed"
    const val ERROR_SNACKBAR_DELAY = 500L
    const val FIREBASE_RC_EVENT_CREATION_FLAG = "flag_show_create_event"
    const val FIREBASE_RC_EVENT_EDIT_FLAG = "flag_show_edit_event"
    const val FIREBASE_RC_EVENT_INVITE_FLAG = "flag_show_event_invite"
    const val SHOW_CHAT_GETSTREAM_FLAG = "flag_show_chat_getstream"

    const val FIREBASE_RC_DESIRED_IMAGE_UPLOAD_WIDTH = "largestDeviceScreenWidth"
    const val FIREBASE_RC_UNSPLASH_ACCESS_KEY = "unsplashAccessKey"
    const val FIREBASE_RC_UNSPLASH_SECRET_KEY = "unsplashSecretKey"
    const val FIREBASE_RC_UNSPLASH_TNC_KEY = "unsplashTermsURL"
    const val FIREBASE_RC_GOOGLE_PLACES_API_KEY = "placesAPIKey"

    /**
     * Written as 2 * 1_000L so the product is the Long 2000; the trailing note reads the unit as
     * milliseconds.
     */
    const val NETWORK_RESTORED_TASK_DELAY = 2 * 1_000L // 2s

    const val PEOPLE = "people"
    const val SWITCH_DEBOUNCE_TIME = 1_000L // 1s

    /**
     * Builds a Time Zone API URL, with timestamp in epoch seconds. For example, 3.1, 101.7 and
     * 1700000000 give location=3.1,101.7&timestamp=1700000000.
     */
    fun googlePlacesTimeZoneUrl(
        latitude: Double,
        longitude: Double,
        timestamp: Int,
        apiKey: String
    ): String {
        // Each value is appended as given, with no URL encoding. Doubles print through toString,
        // so a latitude of 3.0 appears as 3.0, and a value as small as 0.00001 appears as 1.0E-5.
        return buildString {
            append("https://maps.googleapis.com/maps/api/timezone/json")
            append("?location=${latitude},${longitude}")
            append("&timestamp=$timestamp")
            append("&key=${apiKey}")
        }
    }
}
