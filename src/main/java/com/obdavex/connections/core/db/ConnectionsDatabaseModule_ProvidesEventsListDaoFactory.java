/*
 * Yields an EventsListDao for injection by feeding the AppDatabase from databaseProvider into the
 * module's providesEventsListDao; the static helper of the same name wraps that call in a null
 * check.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is stored as Singleton metadata, but this class makes a fresh module call on each get();
 * any sharing of one instance is done by the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesEventsListDaoFactory implements Factory<EventsListDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesEventsListDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventsListDao get() {
    return providesEventsListDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesEventsListDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesEventsListDaoFactory(module, databaseProvider);
  }

  public static EventsListDao providesEventsListDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // A null DAO triggers a NullPointerException here rather than reaching the dependent class.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsListDao(database));
  }
}
