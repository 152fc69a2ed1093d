/*
 * Fills a NewsContainerFragment's analytics-helper field and view-model-factory field, taking each
 * value from a provider given at construction. injectMembers reads both providers on every call
 * and passes each value to a static setter. Code that already holds the values can call those
 * setters directly.
 */
package com.obdavex.mva.news.container.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsContainerFragment_MembersInjector implements MembersInjector<NewsContainerFragment> {

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<NewsContainerViewModelFactory> newsContainerViewModelFactoryProvider;

  public NewsContainerFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<NewsContainerViewModelFactory> newsContainerViewModelFactoryProvider
  ) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.newsContainerViewModelFactoryProvider = newsContainerViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NewsContainerFragment instance) {
    // Each call asks both providers again, so whether two fragments share one helper or factory
    // depends on how the supplied providers cache, not on this class.
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectNewsContainerViewModelFactory(instance, newsContainerViewModelFactoryProvider.get());
  }

  public static MembersInjector<NewsContainerFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<NewsContainerViewModelFactory> newsContainerViewModelFactoryProvider) {
    return new NewsContainerFragment_MembersInjector(mvAnalyticsHelperProvider, newsContainerViewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.obdavex.mva.news.container.presentation.NewsContainerFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(NewsContainerFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // Writes the field directly with no null check, so a null value is stored as it is. The
    // fragment's fields must stay reachable from this package for this assignment to compile.
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.news.container.presentation.NewsContainerFragment.newsContainerViewModelFactory")
  public static void injectNewsContainerViewModelFactory(NewsContainerFragment instance,
      NewsContainerViewModelFactory newsContainerViewModelFactory) {
    instance.newsContainerViewModelFactory = newsContainerViewModelFactory;
  }
}
