/*
 * Builds the ForceUpdateRepository from a ForceUpdateAPI, the type that
 * AppModule_ProvidesForceUpdateAPIFactory supplies. get() resolves the API provider, which may in
 * turn resolve Retrofit, and hands the result to the module's providesForceUpdateRepository. The
 * returned repository is checked for null, and nothing is kept between calls.
 */
package com.obdavex.mva.common.di;

import com.obdavex.mva.force_update.data.api.ForceUpdateAPI;
import com.obdavex.mva.force_update.data.repository.ForceUpdateRepository;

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
    "rawtypes"
})
public final class AppModule_ProvidesForceUpdateRepositoryFactory implements Factory<ForceUpdateRepository> {
  private final AppModule module;

  private final Provider<ForceUpdateAPI> forceUpdateAPIProvider;

  public AppModule_ProvidesForceUpdateRepositoryFactory(AppModule module,
      Provider<ForceUpdateAPI> forceUpdateAPIProvider) {
    this.module = module;
    this.forceUpdateAPIProvider = forceUpdateAPIProvider;
  }

  @Override
  public ForceUpdateRepository get() {
    // Resolution is nested, so one get() here can trigger the whole upstream chain of providers
    // before the module method runs, and a failure anywhere upstream surfaces from this call.
    return providesForceUpdateRepository(module, forceUpdateAPIProvider.get());
  }

  public static AppModule_ProvidesForceUpdateRepositoryFactory create(AppModule module,
      Provider<ForceUpdateAPI> forceUpdateAPIProvider) {
    return new AppModule_ProvidesForceUpdateRepositoryFactory(module, forceUpdateAPIProvider);
  }

  public static ForceUpdateRepository providesForceUpdateRepository(AppModule instance,
      ForceUpdateAPI forceUpdateAPI) {
    return Preconditions.checkNotNullFromProvides(instance.providesForceUpdateRepository(forceUpdateAPI));
  }
}
