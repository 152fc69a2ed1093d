/*
 * Produces the AppVersionsInteractor, the last link of the force-update chain. Its input,
 * ForceUpdateRepository, is the type that AppModule_ProvidesForceUpdateRepositoryFactory builds
 * from a ForceUpdateAPI, which in turn comes from Retrofit. get() fetches the repository from its
 * provider and passes it to the module's providesGetAppVersionsInteractor. A null return from the
 * module becomes a NullPointerException.
 */
package com.obdavex.mva.common.di;

import com.obdavex.mva.force_update.data.repository.ForceUpdateRepository;
import com.obdavex.mva.force_update.domain.usecases.AppVersionsInteractor;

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
public final class AppModule_ProvidesGetAppVersionsInteractorFactory implements Factory<AppVersionsInteractor> {
  private final AppModule module;

  // This provider is called once per get(). The factory does not hold the repository, so each
  // interactor it builds receives whatever instance the provider returns at that moment.
  private final Provider<ForceUpdateRepository> forceUpdateRepositoryProvider;

  public AppModule_ProvidesGetAppVersionsInteractorFactory(AppModule module,
      Provider<ForceUpdateRepository> forceUpdateRepositoryProvider) {
    this.module = module;
    this.forceUpdateRepositoryProvider = forceUpdateRepositoryProvider;
  }

  @Override
  public AppVersionsInteractor get() {
    return providesGetAppVersionsInteractor(module, forceUpdateRepositoryProvider.get());
  }

  public static AppModule_ProvidesGetAppVersionsInteractorFactory create(AppModule module,
      Provider<ForceUpdateRepository> forceUpdateRepositoryProvider) {
    return new AppModule_ProvidesGetAppVersionsInteractorFactory(module, forceUpdateRepositoryProvider);
  }

  public static AppVersionsInteractor providesGetAppVersionsInteractor(AppModule instance,
      ForceUpdateRepository forceUpdateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetAppVersionsInteractor(forceUpdateRepository));
  }
}
