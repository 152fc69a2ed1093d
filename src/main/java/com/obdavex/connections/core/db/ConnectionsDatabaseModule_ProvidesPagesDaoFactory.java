/*
 * Creates a PagesDao through ConnectionsDatabaseModule, feeding it the AppDatabase from an
 * injected provider. create() and the constructor only store the module and the provider. The
 * database is resolved inside get(), which then defers to the static providesPagesDao. That static
 * method calls the module and throws if it returned null.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesPagesDaoFactory implements Factory<PagesDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesPagesDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PagesDao get() {
    // The provider's get() runs before the module is called, so a failure there stops the call
    // before any DAO work.
    return providesPagesDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesPagesDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesPagesDaoFactory(module, databaseProvider);
  }

  public static PagesDao providesPagesDao(ConnectionsDatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesPagesDao(database));
  }
}
