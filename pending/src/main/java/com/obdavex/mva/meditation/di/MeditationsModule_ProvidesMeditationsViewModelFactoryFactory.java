/*
 * Hands Dagger the MeditationsViewModelFactory that MeditationsModule builds from a
 * MeditationsRepository and an MVAnalyticsHelper. The two providers are stored at construction and
 * each is asked for a value on every get(). The static helper then calls the module and rejects a
 * null result. No factory object is cached here.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesMeditationsViewModelFactoryFactory implements Factory<MeditationsViewModelFactory> {
  private final MeditationsModule module;

  private final Provider<MeditationsRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public MeditationsModule_ProvidesMeditationsViewModelFactoryFactory(MeditationsModule module,
      Provider<MeditationsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MeditationsViewModelFactory get() {
    // The repository provider is read before the analytics provider, following Java's
    // left-to-right argument evaluation.
    return providesMeditationsViewModelFactory(module, repositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static MeditationsModule_ProvidesMeditationsViewModelFactoryFactory create(
      MeditationsModule module, Provider<MeditationsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new MeditationsModule_ProvidesMeditationsViewModelFactoryFactory(module, repositoryProvider, analyticsHelperProvider);
  }

  /**
   * Static, so it can be called with ready instances and no providers.
   */
  public static MeditationsViewModelFactory providesMeditationsViewModelFactory(
      MeditationsModule instance, MeditationsRepository repository, MVAnalyticsHelper analyticsHelper) {
    // Throws a NullPointerException when the module yields null, since this binding is not marked
    // @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesMeditationsViewModelFactory(repository, analyticsHelper));
  }
}
