/*
 * Implements the local notification data source, keeping a notification DAO and a remote-keys DAO
 * as private constructor properties.
 */
package com.obdavex.mva.news.notifications.data.datasource.local

import com.obdavex.mva.database.entities.notification.NotificationDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao

class NotificationsLocalDataSourceImp(
  private val dao: NotificationDao,
  private val remoteKeysDao: RemoteKeysDao
) : NotificationsLocalDataSource
