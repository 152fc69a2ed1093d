/*
 * Provides the country-search view-model factory by passing a country repository from its provider
 * to the story module's providesCountrySearchViewModelFactory.
 * CountrySearchViewModelFactory_Factory builds the same type by calling its constructor directly.
 * This one goes through the module method and null-checks its result.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository;
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvidesCountrySearchViewModelFactoryFactory implements Factory<CountrySearchViewModelFactory> {
  private final StoryModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public StoryModule_ProvidesCountrySearchViewModelFactoryFactory(StoryModule module,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CountrySearchViewModelFactory get() {
    // Each call fetches a repository and runs the module method again, and nothing is memoised.
    return providesCountrySearchViewModelFactory(module, countryRepositoryProvider.get());
  }

  public static StoryModule_ProvidesCountrySearchViewModelFactoryFactory create(StoryModule module,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new StoryModule_ProvidesCountrySearchViewModelFactoryFactory(module, countryRepositoryProvider);
  }

  public static CountrySearchViewModelFactory providesCountrySearchViewModelFactory(
      StoryModule instance, CountryRepository countryRepository) {
    // Throws a NullPointerException if the module hands back null, and the repository argument is
    // forwarded unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesCountrySearchViewModelFactory(countryRepository));
  }
}
