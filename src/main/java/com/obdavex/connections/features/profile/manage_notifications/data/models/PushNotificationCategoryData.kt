/*
 * Plain model of one push-notification category: its group, whether it is enabled as a whole, and
 * the per-type switches inside it.
 */
package com.obdavex.connections.features.profile.manage_notifications.data.models

data class PushNotificationCategoryData(
    val category: NotificationCategoryGroupType,
    val allowed: Boolean,
    val types: List<PushNotificationTypeData>
) {
    /**
     * Each constant's value equals its name, so valueOf(value) and valueOf(rawValue) lookups
     * elsewhere resolve by that string.
     */
    enum class NotificationCategoryGroupType(
        val value: String
    ) {
        EVENTS("EVENTS"),
        FRIENDS("FRIENDS"),
        POSTS_AND_COMMENTS("POSTS_AND_COMMENTS");
    }
}
