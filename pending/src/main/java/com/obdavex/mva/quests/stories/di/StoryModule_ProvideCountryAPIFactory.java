/*
 * Builds the country API object for the story module. get() asks the Retrofit provider for an
 * instance and passes it to the module's provideCountryAPI, and the result must be non-null.
 */
package com.obdavex.mva.quests.stories.di;

import com.obdavex.mva.quests.stories.country.data.api.CountryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class StoryModule_ProvideCountryAPIFactory implements Factory<CountryApi> {
  private final StoryModule module;

  private final Provider<Retrofit> graphQLProvider;

  public StoryModule_ProvideCountryAPIFactory(StoryModule module,
      Provider<Retrofit> graphQLProvider) {
    this.module = module;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public CountryApi get() {
    // Nothing is cached here: each get() fetches a Retrofit and calls the module again.
    return provideCountryAPI(module, graphQLProvider.get());
  }

  public static StoryModule_ProvideCountryAPIFactory create(StoryModule module,
      Provider<Retrofit> graphQLProvider) {
    return new StoryModule_ProvideCountryAPIFactory(module, graphQLProvider);
  }

  public static CountryApi provideCountryAPI(StoryModule instance, Retrofit graphQL) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryAPI(graphQL));
  }
}
