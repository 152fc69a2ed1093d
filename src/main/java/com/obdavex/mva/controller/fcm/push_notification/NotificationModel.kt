/*
 * Carries the title, body text, optional image URL, type string and payload string for one
 * notification to be shown.
 */
package com.obdavex.mva.controller.fcm.push_notification

data class NotificationModel(val title: String, val message: String, val memberImage: String?, val type: String, val data: String)
