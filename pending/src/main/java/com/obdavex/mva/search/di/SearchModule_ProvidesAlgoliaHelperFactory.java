/*
 * Produces an AlgoliaSearchHelper by taking a ClientSearch from its provider and passing it to
 * SearchModule.providesAlgoliaHelper. A null helper makes checkNotNullFromProvides throw
 * NullPointerException. The factory caches nothing itself. DaggerSearchComponent passes it a
 * DoubleCheck-wrapped client provider and wraps the factory too, so one helper and one client
 * exist per component.
 */
package com.obdavex.mva.search.di;

import com.algolia.search.client.ClientSearch;
import com.obdavex.mva.search.algolia.AlgoliaSearchHelper;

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
public final class SearchModule_ProvidesAlgoliaHelperFactory implements Factory<AlgoliaSearchHelper> {
  private final SearchModule module;

  private final Provider<ClientSearch> algoliaClientSearchProvider;

  public SearchModule_ProvidesAlgoliaHelperFactory(SearchModule module,
      Provider<ClientSearch> algoliaClientSearchProvider) {
    this.module = module;
    this.algoliaClientSearchProvider = algoliaClientSearchProvider;
  }

  @Override
  public AlgoliaSearchHelper get() {
    // The client is resolved at each get() rather than at construction, so building this factory
    // resolves nothing.
    return providesAlgoliaHelper(module, algoliaClientSearchProvider.get());
  }

  public static SearchModule_ProvidesAlgoliaHelperFactory create(SearchModule module,
      Provider<ClientSearch> algoliaClientSearchProvider) {
    return new SearchModule_ProvidesAlgoliaHelperFactory(module, algoliaClientSearchProvider);
  }

  public static AlgoliaSearchHelper providesAlgoliaHelper(SearchModule instance,
      ClientSearch algoliaClientSearch) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlgoliaHelper(algoliaClientSearch));
  }
}
