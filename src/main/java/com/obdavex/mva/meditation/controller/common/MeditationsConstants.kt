/*
 * Gathers shared compile-time constants: channel names and ids, series ids, product ids, list-size
 * limits, preference and filter keys, duration bucket values, and token and version key names.
 */
package com.obdavex.mva.meditation.controller.common

object MeditationsConstants {
    const val MEDITATIONS_CHANNEL_NAME = "Meditation"
    const val SOUNDS_CHANNEL_NAME = "Sounds"

    const val ALL_SOUNDS_SERIES_ID = 1007L
    const val RECENT_SOUNDS_SERIES_ID = 1006L
    const val BACKGROUND_SETS_SERIES_ID = 1005L

    const val MEDITATIONS_CHANNEL_ID = 2L
    const val SOUNDS_CHANNEL_ID = 39L

    const val OMVANA_PRODUCT_ID = "3232"
    const val STAGING_OMVANA_PRODUCT_ID = "1318"

    const val MAX_PAGINATED_QUEST_RESOURCES = 6
    const val MAX_QUEST_RESOURCES = 3
    const val MAX_QUEST_MEDITATIONS = 6

    const val TOTAL_RECENT_MEDITATIONS = 15
    const val MEDITATION_LANG_FILTER = "meditation_lang_filter"


    const val SUBTYPE_BACKGROUND = "background"

    /**
     * Declared with an explicit Long type, so the literal 1003 is stored as a Long like the other
     * series ids.
     */
    const val RECENT_MEDITATION_SERIES_ID : Long = 1003

    const val SOUNDS_ONBOARDING_COMPLETED = "sounds_onboarding_completed"

    const val MEDIA_ID = "media id"

    /**
     * Sent as the four duration-bucket variables of query type 9 in createGraphQLRequestBody, one
     * per aliased sub-query.
     */
    const val DURATION_LESS_5_MIN : String = "less_than_5_mins"
    const val DURATION_LESS_10_MIN : String = "less_than_10_mins"
    const val DURATION_LESS_20_MIN : String = "less_than_20_mins"
    const val DURATION_GREATER_THAN_20 : String = "greater_than_20_mins"

    const val FAVOURITE_MEDITATION_MIGRATED_V2 = "favorite_meditations_migrated_v2"

    const val ACCESS_TOKEN_KEY = "accessToken"
    const val ID_TOKEN_KEY = "idToken"
    const val APP_VERSION = "x-app-version"
}
