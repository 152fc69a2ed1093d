/*
 * Defines the action strings used for notifications and an extension that builds a RemoteKeys
 * record of type Notification, keyed by the notification's id.
 */
@file:JvmName("NotificationKt")

package com.obdavex.mva.database.entities.notification.entities

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

/**
 * Each constant's value equals its own name after the NOTIFICATION_ACTION_ prefix.
 */
const val NOTIFICATION_ACTION_POST_MENTION = "POST_MENTION"
const val NOTIFICATION_ACTION_NEW_ADMIN_POST = "NEW_ADMIN_POST"
const val NOTIFICATION_ACTION_NEW_POST_COMMENT = "NEW_POST_COMMENT"
const val NOTIFICATION_ACTION_NEW_POST_COMMENT_REPLY = "NEW_POST_COMMENT_REPLY"
const val NOTIFICATION_ACTION_POST_COMMENT_MENTION = "POST_COMMENT_MENTION"
const val NOTIFICATION_ACTION_POST_COMMENT_REPLY_MENTION = "POST_COMMENT_REPLY_MENTION"
const val NOTIFICATION_ACTION_POST_COMMENT_LIKE = "POST_COMMENT_LIKE"
const val NOTIFICATION_ACTION_POST_COMMENT_REPLY_LIKE = "POST_COMMENT_REPLY_LIKE"
const val NOTIFICATION_ACTION_NEW_ANNOUNCEMENT = "NEW_ANNOUNCEMENT"
const val NOTIFICATION_ACTION_LIKE_POST = "LIKE_POST"

/**
 * Passes null as the third RemoteKeys argument and nextKey unchanged as the fourth, whatever the
 * notification holds.
 */
fun Notification.toRemoteKeys(nextKey: String?): RemoteKeys = RemoteKeys(
  RemoteKeys.Type.Notification,
  this.id,
  null,
  nextKey
)
