/*
 * Supplies a SeriesMediaViewModelFactory by calling provideChannelMediaByViewModelFactory on the
 * stored SeriesMediaModule with an interactor taken from the provider. The ActivityScope metadata
 * marks the binding as scoped. In DaggerSeriesMediaComponent this factory is wrapped in
 * DoubleCheck, so get runs once per component and the interactor provider is read only then.
 */
package com.obdavex.mva.series.media_consumption.di;

import com.obdavex.mva.series.media_consumption.domain.SeriesMediaInteractor;
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaModule_ProvideChannelMediaByViewModelFactoryFactory implements Factory<SeriesMediaViewModelFactory> {
  private final SeriesMediaModule module;

  private final Provider<SeriesMediaInteractor> interactorProvider;

  public SeriesMediaModule_ProvideChannelMediaByViewModelFactoryFactory(
      SeriesMediaModule module, Provider<SeriesMediaInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SeriesMediaViewModelFactory get() {
    return provideChannelMediaByViewModelFactory(module, interactorProvider.get());
  }

  public static SeriesMediaModule_ProvideChannelMediaByViewModelFactoryFactory create(
      SeriesMediaModule module, Provider<SeriesMediaInteractor> interactorProvider) {
    return new SeriesMediaModule_ProvideChannelMediaByViewModelFactoryFactory(module, interactorProvider);
  }

  public static SeriesMediaViewModelFactory provideChannelMediaByViewModelFactory(
      SeriesMediaModule instance, SeriesMediaInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable and a null factory would otherwise reach the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelMediaByViewModelFactory(interactor));
  }
}
