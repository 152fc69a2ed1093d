/*
 * Creates the country local data source by handing a country DAO to the story module's
 * providesCountryLocalDataSource. The DAO comes from its provider and is passed on without a null
 * check. Only the module's result is checked, and a null result fails at once.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.database.entities.countries.CountryDao;
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvidesCountryLocalDataSourceFactory implements Factory<CountryLocalDataSource> {
  private final StoryModule module;

  private final Provider<CountryDao> countryDaoProvider;

  public StoryModule_ProvidesCountryLocalDataSourceFactory(StoryModule module,
      Provider<CountryDao> countryDaoProvider) {
    this.module = module;
    this.countryDaoProvider = countryDaoProvider;
  }

  @Override
  public CountryLocalDataSource get() {
    // The DAO is requested from the provider on every call, and the module runs again each time.
    return providesCountryLocalDataSource(module, countryDaoProvider.get());
  }

  public static StoryModule_ProvidesCountryLocalDataSourceFactory create(StoryModule module,
      Provider<CountryDao> countryDaoProvider) {
    return new StoryModule_ProvidesCountryLocalDataSourceFactory(module, countryDaoProvider);
  }

  public static CountryLocalDataSource providesCountryLocalDataSource(StoryModule instance,
      CountryDao countryDao) {
    // Throws a NullPointerException if the module returns null. The countryDao argument itself is
    // not checked, so a null DAO reaches the module unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryLocalDataSource(countryDao));
  }
}
