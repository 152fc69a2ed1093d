/*
 * Provides a UsersDao by calling the module's providesUsersDao with an AppDatabase fetched from a
 * provider. Construction only records the module and the provider, and nothing is built until
 * get() runs. Each get() resolves the database, calls the module through the static helper and
 * returns the result, with no caching in this class.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao;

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
public final class ConnectionsDatabaseModule_ProvidesUsersDaoFactory implements Factory<UsersDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesUsersDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsersDao get() {
    return providesUsersDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesUsersDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesUsersDaoFactory(module, databaseProvider);
  }

  public static UsersDao providesUsersDao(ConnectionsDatabaseModule instance, AppDatabase database) {
    // If the module yields null, NullPointerException is thrown here instead of a null DAO
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesUsersDao(database));
  }
}
