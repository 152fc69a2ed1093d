/*
 * Builds a SearchLocalDataSource by passing the AppDatabase from its provider to
 * SearchModule.providesSearchLocalDataSource. Only the returned data source is null-checked, so a
 * null database from the provider is passed along unchecked. DaggerSearchComponent backs the
 * provider with AppComponent.appDatabase() and wraps this factory in DoubleCheck, so one local
 * data source is made per component, on the repository's first use.
 */
package com.obdavex.mva.search.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.search.data.datasaource.local.SearchLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvidesSearchLocalDataSourceFactory implements Factory<SearchLocalDataSource> {
  private final SearchModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SearchModule_ProvidesSearchLocalDataSourceFactory(SearchModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchLocalDataSource get() {
    return providesSearchLocalDataSource(module, appDatabaseProvider.get());
  }

  public static SearchModule_ProvidesSearchLocalDataSourceFactory create(SearchModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SearchModule_ProvidesSearchLocalDataSourceFactory(module, appDatabaseProvider);
  }

  public static SearchLocalDataSource providesSearchLocalDataSource(SearchModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchLocalDataSource(appDatabase));
  }
}
