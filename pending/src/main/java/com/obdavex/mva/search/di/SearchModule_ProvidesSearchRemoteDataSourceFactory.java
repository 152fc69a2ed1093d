/*
 * Assembles a SearchRemoteDataSource from an Algolia helper and three language code Strings. It
 * resolves each provider at get() time and passes the values to
 * SearchModule.providesSearchRemoteDataSource. The factory keeps no result. In
 * DaggerSearchComponent it and all four inputs are wrapped in DoubleCheck, so the data source and
 * its inputs are built once per component, when the repository first needs them.
 */
package com.obdavex.mva.search.di;

import com.obdavex.mva.search.algolia.AlgoliaSearchHelper;
import com.obdavex.mva.search.data.datasaource.remote.SearchRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvidesSearchRemoteDataSourceFactory implements Factory<SearchRemoteDataSource> {
  private final SearchModule module;

  private final Provider<AlgoliaSearchHelper> algoliaSearchHelperProvider;

  // The three String providers share one type, so only position tells them apart. The constructor,
  // create, get and providesSearchRemoteDataSource all keep the order current device, programs
  // filter, default search, and any reordering must be made in all four.
  private final Provider<String> currentDeviceLanguageCodeProvider;

  private final Provider<String> programsFilterLanguageCodeProvider;

  private final Provider<String> defaultSearchLanguageCodeProvider;

  public SearchModule_ProvidesSearchRemoteDataSourceFactory(SearchModule module,
      Provider<AlgoliaSearchHelper> algoliaSearchHelperProvider,
      Provider<String> currentDeviceLanguageCodeProvider,
      Provider<String> programsFilterLanguageCodeProvider,
      Provider<String> defaultSearchLanguageCodeProvider) {
    this.module = module;
    this.algoliaSearchHelperProvider = algoliaSearchHelperProvider;
    this.currentDeviceLanguageCodeProvider = currentDeviceLanguageCodeProvider;
    this.programsFilterLanguageCodeProvider = programsFilterLanguageCodeProvider;
    this.defaultSearchLanguageCodeProvider = defaultSearchLanguageCodeProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    // Arguments are evaluated left to right, so the helper, and through it the Algolia client, is
    // resolved before the three language codes. A null from the module method makes
    // checkNotNullFromProvides throw NullPointerException.
    return providesSearchRemoteDataSource(module, algoliaSearchHelperProvider.get(), currentDeviceLanguageCodeProvider.get(), programsFilterLanguageCodeProvider.get(), defaultSearchLanguageCodeProvider.get());
  }

  public static SearchModule_ProvidesSearchRemoteDataSourceFactory create(SearchModule module,
      Provider<AlgoliaSearchHelper> algoliaSearchHelperProvider,
      Provider<String> currentDeviceLanguageCodeProvider,
      Provider<String> programsFilterLanguageCodeProvider,
      Provider<String> defaultSearchLanguageCodeProvider) {
    return new SearchModule_ProvidesSearchRemoteDataSourceFactory(module, algoliaSearchHelperProvider, currentDeviceLanguageCodeProvider, programsFilterLanguageCodeProvider, defaultSearchLanguageCodeProvider);
  }

  public static SearchRemoteDataSource providesSearchRemoteDataSource(SearchModule instance,
      AlgoliaSearchHelper algoliaSearchHelper, String currentDeviceLanguageCode,
      String programsFilterLanguageCode, String defaultSearchLanguageCode) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRemoteDataSource(algoliaSearchHelper, currentDeviceLanguageCode, programsFilterLanguageCode, defaultSearchLanguageCode));
  }
}
