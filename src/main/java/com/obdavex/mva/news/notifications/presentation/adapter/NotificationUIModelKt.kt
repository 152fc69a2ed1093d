/*
 * Header titles that mark the new and earlier notification sections.
 */
@file:JvmName("NotificationUIModelKt")

package com.obdavex.mva.news.notifications.presentation.adapter

const val NEW = "new"
const val EARLIER = "earlier"
