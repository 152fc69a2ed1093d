/*
 * Declares a local notification data-access interface that has no members.
 */
package com.obdavex.mva.news.notifications.data.datasource.local

interface NotificationsLocalDataSource
