/*
 * Maps fetched PushNotificationCategoryData into the screen's PostCommentSettings, reading the
 * group flag and then one flag per notification type from the types list. The snackbar is left at
 * its default.
 */
@file:JvmName("PostCommentNotificationSettingStateKt")

package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications

import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationCategoryData
import com.obdavex.connections.features.profile.manage_notifications.data.models.PushNotificationTypeData

fun fromCategoryData(pushCategoryData: PushNotificationCategoryData): PostCommentNotificationSettingState.PostCommentSettings {
    // True only when the data belongs to POSTS_AND_COMMENTS and is allowed. Data from another
    // group yields false here, while its type flags below are still read.
    val allAllowed = pushCategoryData.category == PushNotificationCategoryData.NotificationCategoryGroupType.POSTS_AND_COMMENTS && pushCategoryData.allowed

    // find takes the first matching entry, so later duplicates are ignored, and a missing type
    // becomes false.
    val likesAllowed = pushCategoryData.types
        .find { it.type == PushNotificationTypeData.NotificationCategoryType.LIKES }?.allowed ?: false

    val commentsAllowed = pushCategoryData.types
        .find { it.type == PushNotificationTypeData.NotificationCategoryType.COMMENTS }?.allowed ?: false

    val likesOnCommentsAllowed = pushCategoryData.types
        .find { it.type == PushNotificationTypeData.NotificationCategoryType.LIKES_ON_COMMENTS }?.allowed ?: false

    val repliesAllowed = pushCategoryData.types
        .find { it.type == PushNotificationTypeData.NotificationCategoryType.REPLIES }?.allowed ?: false

    val mentionsAllowed = pushCategoryData.types
        .find { it.type == PushNotificationTypeData.NotificationCategoryType.MENTIONS }?.allowed ?: false

    return PostCommentNotificationSettingState.PostCommentSettings(allAllowed, likesAllowed, commentsAllowed, likesOnCommentsAllowed, repliesAllowed, mentionsAllowed)
}
