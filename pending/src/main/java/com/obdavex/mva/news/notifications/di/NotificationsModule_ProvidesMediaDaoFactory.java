/*
 * Supplies the NotificationDao that the module's providesMediaDao method returns for an
 * AppDatabase. The database comes from appDatabaseProvider on each get call and goes straight to
 * the module.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.notification.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvidesMediaDaoFactory implements Factory<NotificationDao> {
  private final NotificationsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NotificationsModule_ProvidesMediaDaoFactory(NotificationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public NotificationDao get() {
    // The database is requested here, when get is called, and not in the constructor, so building
    // this factory asks for no AppDatabase.
    return providesMediaDao(module, appDatabaseProvider.get());
  }

  public static NotificationsModule_ProvidesMediaDaoFactory create(NotificationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new NotificationsModule_ProvidesMediaDaoFactory(module, appDatabaseProvider);
  }

  /**
   * No null check is made here, unlike the other module providers shown. A null from the module
   * reaches the caller, as the Nullable mark allows.
   */
  @Nullable
  public static NotificationDao providesMediaDao(NotificationsModule instance,
      AppDatabase appDatabase) {
    return instance.providesMediaDao(appDatabase);
  }
}
