/*
 * Provider that builds a NotificationsLocalDataSourceImp from two supplied providers, one yielding
 * the notification DAO and one yielding the remote-keys DAO.
 */
package com.obdavex.mva.news.notifications.data.datasource.local;

import com.obdavex.mva.database.entities.notification.NotificationDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import unnamed.DependencyProvider;

public final class NotificationsLocalDataSourceImp_Factory
implements DependencyProvider {
    private DependencyProvider daoProvider;
    private DependencyProvider remoteKeysDaoProvider;

    public NotificationsLocalDataSourceImp_Factory(DependencyProvider daoProvider, DependencyProvider remoteKeysDaoProvider) {
        this.daoProvider = daoProvider;
        this.remoteKeysDaoProvider = remoteKeysDaoProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every get(), so each call returns a new data source;
        // whether the DAOs are shared depends on those providers. A provider returning the wrong
        // type makes the cast throw ClassCastException.
        NotificationDao notificationDao = (NotificationDao)this.daoProvider.get();
        RemoteKeysDao remoteKeysDao = (RemoteKeysDao)this.remoteKeysDaoProvider.get();
        return new NotificationsLocalDataSourceImp(notificationDao, remoteKeysDao);
    }
}
