/*
 * Extension functions that convert category identifiers and network category fragments into this
 * data model, matching enum constants by their exact string names.
 */
@file:JvmName("PushNotificationCategoryDataKt")

package com.obdavex.connections.features.profile.manage_notifications.data.models

import fragment.NotificationSettingsCategory

import type.PushNotificationCategory

/**
 * Looks up the network enum by this constant's value string, so the network side must have a
 * constant with the same name.
 */
fun PushNotificationCategoryData.NotificationCategoryGroupType.fromDataToNetworkCategoryName() =
    PushNotificationCategory.valueOf(value)

/**
 * Throws IllegalArgumentException when rawValue matches none of the three data constants.
 */
fun PushNotificationCategory.fromNetworkToDataCategoryName() =
    PushNotificationCategoryData.NotificationCategoryGroupType.valueOf(rawValue)

/**
 * Builds the whole category, converting each nested type entry, and keeps the list order.
 */
fun NotificationSettingsCategory.toCategoryData() =
    PushNotificationCategoryData(
        category = PushNotificationCategoryData.NotificationCategoryGroupType.valueOf(category.rawValue),
        allowed = allowed,
        types = types.map { it.toNotificationTypeData() }
    )
