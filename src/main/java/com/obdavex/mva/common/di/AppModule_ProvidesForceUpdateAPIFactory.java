/*
 * Creates the ForceUpdateAPI, the first link in a chain that the types show: Retrofit feeds this
 * factory, its ForceUpdateAPI feeds AppModule_ProvidesForceUpdateRepositoryFactory, and that
 * repository feeds AppModule_ProvidesGetAppVersionsInteractorFactory. get() fetches the Retrofit
 * instance from its provider, passes it to the module's providesForceUpdateAPI, and rejects a null
 * result.
 */
package com.obdavex.mva.common.di;

import com.obdavex.mva.force_update.data.api.ForceUpdateAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesForceUpdateAPIFactory implements Factory<ForceUpdateAPI> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesForceUpdateAPIFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForceUpdateAPI get() {
    // The Retrofit provider is queried on every call, so any cost of building Retrofit there is
    // paid on each get() unless that provider reuses its instance.
    return providesForceUpdateAPI(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesForceUpdateAPIFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesForceUpdateAPIFactory(module, retrofitProvider);
  }

  public static ForceUpdateAPI providesForceUpdateAPI(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesForceUpdateAPI(retrofit));
  }
}
