/*
 * Assembles the country repository from three inputs: a remote data source, a local data source
 * and the login module. Each input is drawn from its own provider and passed to the story module's
 * providesCountryRepository. The factory keeps the module and the three providers, fetches all
 * three values on every get(), and rejects a null repository. Inputs are forwarded in the order
 * remote, local, login, which must match the module method's parameters.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource;
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource;
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvidesCountryRepositoryFactory implements Factory<CountryRepository> {
  private final StoryModule module;

  private final Provider<CountryRemoteDataSource> countryRemoteDataSourceProvider;

  private final Provider<CountryLocalDataSource> countryLocalDataSourceProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public StoryModule_ProvidesCountryRepositoryFactory(StoryModule module,
      Provider<CountryRemoteDataSource> countryRemoteDataSourceProvider,
      Provider<CountryLocalDataSource> countryLocalDataSourceProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.countryRemoteDataSourceProvider = countryRemoteDataSourceProvider;
    this.countryLocalDataSourceProvider = countryLocalDataSourceProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public CountryRepository get() {
    // Arguments are evaluated left to right, so the remote source is requested first, then the
    // local source, then the login module. If a provider throws, the later ones never run.
    return providesCountryRepository(module, countryRemoteDataSourceProvider.get(), countryLocalDataSourceProvider.get(), loginModuleProvider.get());
  }

  public static StoryModule_ProvidesCountryRepositoryFactory create(StoryModule module,
      Provider<CountryRemoteDataSource> countryRemoteDataSourceProvider,
      Provider<CountryLocalDataSource> countryLocalDataSourceProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new StoryModule_ProvidesCountryRepositoryFactory(module, countryRemoteDataSourceProvider, countryLocalDataSourceProvider, loginModuleProvider);
  }

  public static CountryRepository providesCountryRepository(StoryModule instance,
      CountryRemoteDataSource countryRemoteDataSource,
      CountryLocalDataSource countryLocalDataSource, LoginModule loginModule) {
    // A null result from the module throws. The three arguments are not checked here.
    return Preconditions.checkNotNullFromProvides(instance.providesCountryRepository(countryRemoteDataSource, countryLocalDataSource, loginModule));
  }
}
