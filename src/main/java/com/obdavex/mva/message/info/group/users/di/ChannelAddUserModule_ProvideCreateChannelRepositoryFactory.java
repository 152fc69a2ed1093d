/*
 * Supplies a CreateChannelRepository by passing a CreateChannelRemoteDataSource into
 * ChannelAddUserModule's provide method. The data source comes from an injected provider, so each
 * get call resolves that dependency first and then delegates to the static provide method. Chained
 * with the remote data source factory, this forms the path MessageAPI to data source to repository
 * that the component assembles.
 */
package com.obdavex.mva.message.info.group.users.di;

import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource;
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChannelAddUserModule_ProvideCreateChannelRepositoryFactory implements Factory<CreateChannelRepository> {
  private final ChannelAddUserModule module;

  /**
   * Only asked for its value when get runs; in the component it is the memoized data source
   * provider, so every repository built through it sees the same data source.
   */
  private final Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider;

  public ChannelAddUserModule_ProvideCreateChannelRepositoryFactory(ChannelAddUserModule module,
      Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider) {
    this.module = module;
    this.createChannelRemoteDataSourceProvider = createChannelRemoteDataSourceProvider;
  }

  @Override
  public CreateChannelRepository get() {
    // Resolves the data source before calling the module, so a failure building the data source or
    // the MessageAPI behind it surfaces from this get call.
    return provideCreateChannelRepository(module, createChannelRemoteDataSourceProvider.get());
  }

  public static ChannelAddUserModule_ProvideCreateChannelRepositoryFactory create(
      ChannelAddUserModule module,
      Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider) {
    return new ChannelAddUserModule_ProvideCreateChannelRepositoryFactory(module, createChannelRemoteDataSourceProvider);
  }

  public static CreateChannelRepository provideCreateChannelRepository(
      ChannelAddUserModule instance, CreateChannelRemoteDataSource createChannelRemoteDataSource) {
    // A null return from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChannelRepository(createChannelRemoteDataSource));
  }
}
