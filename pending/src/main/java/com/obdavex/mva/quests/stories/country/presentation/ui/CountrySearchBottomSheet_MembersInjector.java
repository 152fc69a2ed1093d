/*
 * Fills the country-search bottom sheet's view-model factory field from a provider. The injector
 * holds the provider, and injectMembers pulls one factory from it and hands it to the static
 * setter, which writes the field directly.
 */
package com.obdavex.mva.quests.stories.country.presentation.ui;

import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CountrySearchBottomSheet_MembersInjector
    implements MembersInjector<CountrySearchBottomSheet> {
  /**
   * Source of the factory. It is queried once per injectMembers call, so injecting twice fetches
   * twice.
   */
  private final Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider;

  public CountrySearchBottomSheet_MembersInjector(
      Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider) {
    this.countrySearchViewModelFactoryProvider = countrySearchViewModelFactoryProvider;
  }

  public static MembersInjector<CountrySearchBottomSheet> create(
      Provider<CountrySearchViewModelFactory> countrySearchViewModelFactoryProvider) {
    return new CountrySearchBottomSheet_MembersInjector(countrySearchViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountrySearchBottomSheet instance) {
    injectCountrySearchViewModelFactory(instance, countrySearchViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet.countrySearchViewModelFactory")
  public static void injectCountrySearchViewModelFactory(
      CountrySearchBottomSheet instance,
      CountrySearchViewModelFactory countrySearchViewModelFactory) {
    // A plain field write from a class in the same package, so the field must not be private.
    // Nothing is checked, and a null argument is stored as is.
    instance.countrySearchViewModelFactory = countrySearchViewModelFactory;
  }
}
