/*
 * Model for one notification type inside a category and whether the user allows it.
 */
package com.obdavex.connections.features.profile.manage_notifications.data.models

data class PushNotificationTypeData(
    val type: NotificationCategoryType,
    val allowed: Boolean
) {
    /**
     * Values repeat the constant names; Kotlin valueOf lookups elsewhere depend on this one-to-one
     * match.
     */
    enum class NotificationCategoryType(val value: String) {
        ACCEPTED_FRIEND_REQUESTS("ACCEPTED_FRIEND_REQUESTS"),
        COMMENTS("COMMENTS"),
        FRIEND_REQUESTS("FRIEND_REQUESTS"),
        LIKES("LIKES"),
        LIKES_ON_COMMENTS("LIKES_ON_COMMENTS"),
        MENTIONS("MENTIONS"),
        NEW_OFFICIAL_EVENTS("NEW_OFFICIAL_EVENTS"),
        REPLIES("REPLIES")
    }
}
