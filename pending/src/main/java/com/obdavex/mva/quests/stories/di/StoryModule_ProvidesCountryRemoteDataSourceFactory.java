/*
 * Produces the country remote data source. get() asks its provider for a country API and passes it
 * to the story module's providesCountryRemoteDataSource. The module's result is checked for null,
 * while the API argument is forwarded unchecked. No state besides the module and the provider is
 * kept.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.quests.stories.country.data.api.CountryApi;
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvidesCountryRemoteDataSourceFactory implements Factory<CountryRemoteDataSource> {
  private final StoryModule module;

  private final Provider<CountryApi> countryApiProvider;

  public StoryModule_ProvidesCountryRemoteDataSourceFactory(StoryModule module,
      Provider<CountryApi> countryApiProvider) {
    this.module = module;
    this.countryApiProvider = countryApiProvider;
  }

  @Override
  public CountryRemoteDataSource get() {
    // There is one provider lookup and one module call per get(), so repeated calls may yield
    // distinct objects unless the module reuses one.
    return providesCountryRemoteDataSource(module, countryApiProvider.get());
  }

  public static StoryModule_ProvidesCountryRemoteDataSourceFactory create(StoryModule module,
      Provider<CountryApi> countryApiProvider) {
    return new StoryModule_ProvidesCountryRemoteDataSourceFactory(module, countryApiProvider);
  }

  public static CountryRemoteDataSource providesCountryRemoteDataSource(StoryModule instance,
      CountryApi countryApi) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryRemoteDataSource(countryApi));
  }
}
