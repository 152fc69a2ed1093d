/*
 * Creates GetChannelsUseCase objects from a SeriesRepository provider. get pulls a repository from
 * the provider on each call and passes it to newInstance, which calls the constructor. Nothing is
 * cached here, so each get yields a new use case, while create and the constructor only store the
 * provider.
 */
package com.obdavex.mva.series.domain.usecase;

import com.obdavex.mva.series.data.repository.SeriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChannelsUseCase_Factory implements Factory<GetChannelsUseCase> {
  private final Provider<SeriesRepository> repositoryProvider;

  public GetChannelsUseCase_Factory(Provider<SeriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChannelsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChannelsUseCase_Factory create(
      Provider<SeriesRepository> repositoryProvider) {
    return new GetChannelsUseCase_Factory(repositoryProvider);
  }

  public static GetChannelsUseCase newInstance(SeriesRepository repository) {
    return new GetChannelsUseCase(repository);
  }
}
