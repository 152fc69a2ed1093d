/*
 * Wraps SearchModule.providesAlgoliaClient() as a Dagger Factory. get() asks the module every
 * time, and checkNotNullFromProvides throws NullPointerException on a null result.
 * DaggerSearchComponent wraps this factory in DoubleCheck, so within one component a single client
 * is created and shared with the Algolia helper.
 */
package com.obdavex.mva.search.di;

import com.algolia.search.client.ClientSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvidesAlgoliaClientFactory implements Factory<ClientSearch> {
  private final SearchModule module;

  public SearchModule_ProvidesAlgoliaClientFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public ClientSearch get() {
    return providesAlgoliaClient(module);
  }

  public static SearchModule_ProvidesAlgoliaClientFactory create(SearchModule module) {
    return new SearchModule_ProvidesAlgoliaClientFactory(module);
  }

  public static ClientSearch providesAlgoliaClient(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlgoliaClient());
  }
}
