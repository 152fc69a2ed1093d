/*
 * Provides an InvitedGuestsDao by having the module build it from an AppDatabase; the database
 * comes from databaseProvider at get() time, and the static providesInvitedGuestsDao adds a null
 * check around the module call.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only metadata marks this binding as Singleton; get() does not memoize, so sharing one DAO relies
 * on how the component wraps this factory.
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
public final class ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory implements Factory<InvitedGuestsDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InvitedGuestsDao get() {
    return providesInvitedGuestsDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    // create() just wraps the constructor and does not resolve the database.
    return new ConnectionsDatabaseModule_ProvidesInvitedGuestsDaoFactory(module, databaseProvider);
  }

  public static InvitedGuestsDao providesInvitedGuestsDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesInvitedGuestsDao(database));
  }
}
