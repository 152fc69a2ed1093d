/*
 * Builds event settings state from one push category, leaving the snackbar state at its default.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData

fun fromCategoryData(pushCategoryData: PushNotificationCategoryData): EventNotificationSettingState.EventSettings {
    // True only when the category is EVENTS and allowed, so an allowed category of another group
    // still yields false.
    val eventsAllowed = pushCategoryData.category == PushNotificationCategoryData.NotificationCategoryGroupType.EVENTS &&
        pushCategoryData.allowed
    // A missing NEW_OFFICIAL_EVENTS type gives false, and with duplicates the first match wins.
    val newOfficialEventsAllowed =
        pushCategoryData.types.find { it.type == PushNotificationTypeData.NotificationCategoryType.NEW_OFFICIAL_EVENTS }?.allowed ?: false
    return EventNotificationSettingState.EventSettings(
        allAllowed = eventsAllowed,
        newOfficialEvents = newOfficialEventsAllowed,
    )
}
