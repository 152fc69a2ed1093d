/*
 * Supplies a MyEventsDao by calling the module's providesMyEventsDao with the AppDatabase that
 * databaseProvider returns; get() delegates to the static helper, which null-checks the module's
 * result before returning it.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope appears only as Singleton metadata; each get() here reaches the module again, so
 * single-instance reuse is up to the component.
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
public final class ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory implements Factory<MyEventsDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MyEventsDao get() {
    // databaseProvider.get() runs on every request, so the database is resolved lazily, not in the
    // constructor.
    return providesMyEventsDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesMyEventsDaoFactory(module, databaseProvider);
  }

  public static MyEventsDao providesMyEventsDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventsDao(database));
  }
}
