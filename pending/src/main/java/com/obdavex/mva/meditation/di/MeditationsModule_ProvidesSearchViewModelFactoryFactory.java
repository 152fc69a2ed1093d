/*
 * Hands Dagger the SearchViewModelFactory that MeditationsModule builds from a SearchRepository, a
 * MeditationsRepository and an MVAnalyticsHelper. All three providers are stored at construction.
 * Every get() reads each of them once, in that order, and passes the values to the static helper,
 * which calls the module and turns a null result into a NullPointerException. Because each get()
 * re-reads the providers, any repository they build afresh is built again per call, and nothing is
 * kept here.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.meditation.search.domain.SearchRepository;
import com.obdavex.mva.meditation.search.presentation.viewmodel.SearchViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesSearchViewModelFactoryFactory implements Factory<SearchViewModelFactory> {
  private final MeditationsModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MeditationsRepository> meditationsRepositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public MeditationsModule_ProvidesSearchViewModelFactoryFactory(MeditationsModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.meditationsRepositoryProvider = meditationsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SearchViewModelFactory get() {
    // Three provider reads happen here: search repository first, then meditations repository, then
    // analytics helper.
    return providesSearchViewModelFactory(module, searchRepositoryProvider.get(), meditationsRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static MeditationsModule_ProvidesSearchViewModelFactoryFactory create(
      MeditationsModule module, Provider<SearchRepository> searchRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new MeditationsModule_ProvidesSearchViewModelFactoryFactory(module, searchRepositoryProvider, meditationsRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Parameter order is search repository, meditations repository, analytics helper, and the module
   * method is called in that same order, so swapping the two repository arguments would still
   * compile only if their types matched.
   */
  public static SearchViewModelFactory providesSearchViewModelFactory(MeditationsModule instance,
      SearchRepository repository, MeditationsRepository meditationsRepository,
      MVAnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchViewModelFactory(repository, meditationsRepository, analyticsHelper));
  }
}
