/*
 * Yields a PostDao from ConnectionsDatabaseModule, given an AppDatabase. get() resolves the
 * database via its provider and delegates to the static providesPostDao, which can also be called
 * directly with a database already in hand. This class stores no PostDao, so each get() asks the
 * module afresh.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.community.newsfeed.PostDao;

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
public final class ConnectionsDatabaseModule_ProvidesPostDaoFactory implements Factory<PostDao> {
  private final ConnectionsDatabaseModule module;

  // Held as a Provider so the database is looked up on each get().
  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesPostDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PostDao get() {
    return providesPostDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesPostDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesPostDaoFactory(module, databaseProvider);
  }

  public static PostDao providesPostDao(ConnectionsDatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides passes a non-null DAO through unchanged and throws
    // NullPointerException on null, so a null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPostDao(database));
  }
}
