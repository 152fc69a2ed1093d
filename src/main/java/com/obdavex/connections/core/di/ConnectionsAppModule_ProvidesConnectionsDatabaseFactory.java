/*
 * Creates an AppDatabase, the type the DAO factories take, by passing an Application to the
 * module's providesConnectionsDatabase. The Application comes from a provider fetched inside
 * get(), so building the factory opens nothing. get() then calls the static helper, which invokes
 * the module and throws NullPointerException on a null database. This class caches nothing, so
 * each get() calls the module again.
 */
package com.obdavex.connections.core.di;

import android.app.Application;

import com.obdavex.mva.database.AppDatabase;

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
public final class ConnectionsAppModule_ProvidesConnectionsDatabaseFactory implements Factory<AppDatabase> {
  private final ConnectionsAppModule module;

  private final Provider<Application> applicationProvider;

  public ConnectionsAppModule_ProvidesConnectionsDatabaseFactory(ConnectionsAppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // If the application provider throws, the module's database method is never reached.
    return providesConnectionsDatabase(module, applicationProvider.get());
  }

  public static ConnectionsAppModule_ProvidesConnectionsDatabaseFactory create(
      ConnectionsAppModule module, Provider<Application> applicationProvider) {
    return new ConnectionsAppModule_ProvidesConnectionsDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase providesConnectionsDatabase(ConnectionsAppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionsDatabase(application));
  }
}
