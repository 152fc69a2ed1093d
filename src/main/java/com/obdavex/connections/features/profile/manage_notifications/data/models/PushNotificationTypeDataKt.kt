/*
 * Extension functions that map between the data enum of notification types and the network types,
 * all by exact constant name.
 */
@file:JvmName("PushNotificationTypeDataKt")

package com.obdavex.connections.features.profile.manage_notifications.data.models

import fragment.NotificationSettingsCategory
import fragment.NotificationSettingsCategoryType

import type.PushNotificationType

/**
 * Needs a network constant named exactly like value, or the lookup fails.
 */
fun PushNotificationTypeData.NotificationCategoryType.fromDataToNetworkTypeName() =
    PushNotificationType.valueOf(value)

/**
 * Converts a standalone type fragment; an unknown rawValue makes valueOf throw
 * IllegalArgumentException.
 */
fun NotificationSettingsCategoryType.toTypeData() =
    PushNotificationTypeData(
        type = PushNotificationTypeData.NotificationCategoryType.valueOf(type.rawValue),
        allowed = allowed
    )

/**
 * Same mapping for the type entries nested in a category fragment; toCategoryData uses it for each
 * entry.
 */
fun NotificationSettingsCategory.Type.toNotificationTypeData() =
    PushNotificationTypeData(
        type = PushNotificationTypeData.NotificationCategoryType.valueOf(type.rawValue),
        allowed = allowed
    )
