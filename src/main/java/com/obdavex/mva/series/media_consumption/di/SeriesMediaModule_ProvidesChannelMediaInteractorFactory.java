/*
 * Supplies the activity-scoped series-media use cases: get() resolves a SeriesMediaRepository and
 * passes it to the module's providesChannelMediaInteractor, returning whatever SeriesMediaUseCases
 * that method builds.
 */
package com.obdavex.mva.series.media_consumption.di;

import com.obdavex.mva.series.media_consumption.data.repository.SeriesMediaRepository;
import com.obdavex.mva.series.media_consumption.domain.SeriesMediaUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaModule_ProvidesChannelMediaInteractorFactory implements Factory<SeriesMediaUseCases> {
  private final SeriesMediaModule module;

  private final Provider<SeriesMediaRepository> repositoryProvider;

  public SeriesMediaModule_ProvidesChannelMediaInteractorFactory(SeriesMediaModule module,
      Provider<SeriesMediaRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeriesMediaUseCases get() {
    // The repository is requested from its provider on every call, before the module method runs,
    // so a failure while building the repository surfaces here.
    return providesChannelMediaInteractor(module, repositoryProvider.get());
  }

  public static SeriesMediaModule_ProvidesChannelMediaInteractorFactory create(
      SeriesMediaModule module, Provider<SeriesMediaRepository> repositoryProvider) {
    return new SeriesMediaModule_ProvidesChannelMediaInteractorFactory(module, repositoryProvider);
  }

  public static SeriesMediaUseCases providesChannelMediaInteractor(SeriesMediaModule instance,
      SeriesMediaRepository repository) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesChannelMediaInteractor(repository));
  }
}
