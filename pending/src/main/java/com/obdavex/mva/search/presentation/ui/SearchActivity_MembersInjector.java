/*
 * Fills the two injected fields of a SearchActivity, its view model factory and its analytics
 * helper, from providers captured at construction. injectMembers pulls one value from each
 * provider and assigns it through the static inject methods, which a component may also call one
 * at a time. Nothing is checked for null here, so whatever a provider returns is stored as is.
 */
package com.obdavex.mva.search.presentation.ui;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.search.presentation.viewmodel.SearchViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchViewModelFactory> searchViewModelFactoryProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchViewModelFactory> searchViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new SearchActivity_MembersInjector(searchViewModelFactoryProvider, mvAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each call asks the providers again, so injecting the same activity twice overwrites both
    // fields with whatever the providers return at that moment.
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.search.presentation.ui.SearchActivity.searchViewModelFactory")
  public static void injectSearchViewModelFactory(SearchActivity instance,
      SearchViewModelFactory searchViewModelFactory) {
    // The field is assigned directly, so SearchActivity.searchViewModelFactory must stay visible
    // to this package; making it private would break this line and the analytics helper assignment
    // below.
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.search.presentation.ui.SearchActivity.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(SearchActivity instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }
}
