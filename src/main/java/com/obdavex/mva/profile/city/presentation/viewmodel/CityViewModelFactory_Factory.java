/*
 * Builds CityViewModelFactory objects from a CityRepository provider: get() draws a repository and
 * passes it to newInstance, which calls the constructor.
 */
package com.obdavex.mva.profile.city.presentation.viewmodel;

import com.obdavex.mva.profile.city.data.repository.CityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CityViewModelFactory_Factory implements Factory<CityViewModelFactory> {
  private final Provider<CityRepository> cityRepositoryProvider;

  public CityViewModelFactory_Factory(Provider<CityRepository> cityRepositoryProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public CityViewModelFactory get() {
    // Nothing is cached here: every call builds a new factory and asks the provider for a
    // repository again.
    return newInstance(cityRepositoryProvider.get());
  }

  public static CityViewModelFactory_Factory create(
      Provider<CityRepository> cityRepositoryProvider) {
    return new CityViewModelFactory_Factory(cityRepositoryProvider);
  }

  // Static, so callers that already hold a repository can construct one without going through a
  // provider.
  public static CityViewModelFactory newInstance(CityRepository cityRepository) {
    return new CityViewModelFactory(cityRepository);
  }
}
