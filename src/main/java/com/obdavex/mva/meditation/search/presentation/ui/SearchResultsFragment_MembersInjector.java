/*
 * Injects the two view-model factories that a SearchResultsFragment reads, searchViewModelFactory
 * and meditationsViewModelFactory, from Dagger providers. The injector is built once through
 * create with both providers and keeps them for its whole life. For each fragment, injectMembers
 * pulls one value from each provider and writes it through a matching static method. The two
 * static methods can also be called separately, and each writes exactly one field.
 */
package com.obdavex.mva.meditation.search.presentation.ui;

import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory;
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  /**
   * Supplies the factory used to build the search view model for this fragment.
   */
  private final Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

  /**
   * Supplies the factory for the meditations view model, so the results screen works with a second
   * view model alongside search.
   */
  private final Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider;

  public SearchResultsFragment_MembersInjector(
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider,
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.meditationsViewModelFactoryProvider = meditationsViewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider,
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    return new SearchResultsFragment_MembersInjector(searchViewModelFactoryProvider, meditationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // The search factory is written first and the meditations factory second. Neither write reads
    // the other field, so the order has no effect on the result. If the first get throws, though,
    // the second field stays unset.
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    injectMeditationsViewModelFactory(instance, meditationsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment.searchViewModelFactory")
  public static void injectSearchViewModelFactory(SearchResultsFragment instance,
      SearchViewModelFactory searchViewModelFactory) {
    // This writes the field directly, so the field must stay non-private in the fragment; making
    // it private breaks this assignment at compile time.
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment.meditationsViewModelFactory")
  public static void injectMeditationsViewModelFactory(SearchResultsFragment instance,
      MeditationsViewModelFactory meditationsViewModelFactory) {
    // This has the same direct field write as the search factory, so the same visibility rule
    // applies to meditationsViewModelFactory.
    instance.meditationsViewModelFactory = meditationsViewModelFactory;
  }
}
