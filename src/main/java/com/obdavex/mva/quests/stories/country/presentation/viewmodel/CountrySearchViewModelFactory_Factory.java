/*
 * Builds the country-search view-model factory by calling its constructor with a repository drawn
 * from the provider. There is no module step and no null check on the result.
 */
package com.obdavex.mva.quests.stories.country.presentation.viewmodel;

import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountrySearchViewModelFactory_Factory implements Factory<CountrySearchViewModelFactory> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public CountrySearchViewModelFactory_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CountrySearchViewModelFactory get() {
    // Every get() constructs a new factory object with a freshly fetched repository.
    return newInstance(countryRepositoryProvider.get());
  }

  public static CountrySearchViewModelFactory_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new CountrySearchViewModelFactory_Factory(countryRepositoryProvider);
  }

  public static CountrySearchViewModelFactory newInstance(
      CountryRepository countryRepository) {
    // A constructor call never returns null, so no check is needed here.
    return new CountrySearchViewModelFactory(countryRepository);
  }
}
