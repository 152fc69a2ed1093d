/*
 * Builds a GooglePlacesService by passing an Android Context and a FirebaseRemoteConfig to
 * ConnectionsAppModule. Both inputs arrive as providers held in fields, so neither is resolved
 * until get() runs. get() fetches them and hands them, with the module, to the static helper,
 * which calls the module and rejects null. Nothing is cached here, so each get() repeats the whole
 * chain.
 */
package com.obdavex.connections.core.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.connections.services.GooglePlacesService;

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
public final class ConnectionsAppModule_ProvideGooglePlacesServiceFactory implements Factory<GooglePlacesService> {
  private final ConnectionsAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ConnectionsAppModule_ProvideGooglePlacesServiceFactory(ConnectionsAppModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public GooglePlacesService get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // remote-config provider. An exception from the first skips the second.
    return provideGooglePlacesService(module, contextProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static ConnectionsAppModule_ProvideGooglePlacesServiceFactory create(
      ConnectionsAppModule module, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ConnectionsAppModule_ProvideGooglePlacesServiceFactory(module, contextProvider, firebaseRemoteConfigProvider);
  }

  public static GooglePlacesService provideGooglePlacesService(ConnectionsAppModule instance,
      Context context, FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null service from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlacesService(context, firebaseRemoteConfig));
  }
}
