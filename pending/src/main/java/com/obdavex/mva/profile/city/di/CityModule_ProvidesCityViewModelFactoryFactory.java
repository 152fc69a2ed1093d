/*
 * Produces the CityViewModelFactory at the end of the city chain by passing the repository from
 * cityRepositoryProvider to CityModule.providesCityViewModelFactory. get does the lookup, and the
 * static method does the module call and the null check.
 */
package com.obdavex.mva.profile.city.di;

import com.obdavex.mva.profile.city.data.repository.CityRepository;
import com.obdavex.mva.profile.city.presentation.viewmodel.CityViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CityModule_ProvidesCityViewModelFactoryFactory implements Factory<CityViewModelFactory> {
  private final CityModule module;

  private final Provider<CityRepository> cityRepositoryProvider;

  public CityModule_ProvidesCityViewModelFactoryFactory(CityModule module,
      Provider<CityRepository> cityRepositoryProvider) {
    this.module = module;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public CityViewModelFactory get() {
    // Each call resolves the repository again from its provider. Whether that yields one shared
    // repository depends on how the caller wrapped that provider.
    return providesCityViewModelFactory(module, cityRepositoryProvider.get());
  }

  public static CityModule_ProvidesCityViewModelFactoryFactory create(CityModule module,
      Provider<CityRepository> cityRepositoryProvider) {
    return new CityModule_ProvidesCityViewModelFactoryFactory(module, cityRepositoryProvider);
  }

  public static CityViewModelFactory providesCityViewModelFactory(CityModule instance,
      CityRepository cityRepository) {
    // Throws a NullPointerException when the module returns null, so this path never yields a null
    // view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.providesCityViewModelFactory(cityRepository));
  }
}
