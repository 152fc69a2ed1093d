/*
 * Writes a CityViewModelFactory into a CityActivity's cityViewModelFactory field in one of two
 * ways. injectMembers pulls a value from the stored provider on each call, while the static
 * injectCityViewModelFactory serves callers that already hold a factory.
 */
package com.obdavex.mva.profile.city.presentation.ui;

import com.obdavex.mva.profile.city.presentation.viewmodel.CityViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<CityViewModelFactory> cityViewModelFactoryProvider;

  public CityActivity_MembersInjector(Provider<CityViewModelFactory> cityViewModelFactoryProvider) {
    this.cityViewModelFactoryProvider = cityViewModelFactoryProvider;
  }

  public static MembersInjector<CityActivity> create(
      Provider<CityViewModelFactory> cityViewModelFactoryProvider) {
    return new CityActivity_MembersInjector(cityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    // Whether repeated calls get the same factory depends on the provider passed to create; this
    // class does no caching of its own.
    injectCityViewModelFactory(instance, cityViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.city.presentation.ui.CityActivity.cityViewModelFactory")
  public static void injectCityViewModelFactory(CityActivity instance,
      CityViewModelFactory cityViewModelFactory) {
    // Assigns the field directly, so the field must be reachable from this package; a null
    // argument is stored unchanged.
    instance.cityViewModelFactory = cityViewModelFactory;
  }
}
