/*
 * Supplies a CreateChannelRepository by passing a remote data source from its provider to the
 * module's provideCreateChannelRepository. This is the last link in the component's chain:
 * MessageAPI feeds the data source, which feeds the repository. The static method lets a caller
 * supply an existing data source directly. As with the other module factories, this class does not
 * cache its result.
 */
package com.obdavex.mva.message.creategroupchannel.di;

import com.obdavex.mva.message.createchannel.datasource.remote.CreateChannelRemoteDataSource;
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateGroupChannelModule_ProvideCreateChannelRepositoryFactory implements Factory<CreateChannelRepository> {
  private final CreateGroupChannelModule module;

  private final Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider;

  public CreateGroupChannelModule_ProvideCreateChannelRepositoryFactory(
      CreateGroupChannelModule module,
      Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider) {
    this.module = module;
    this.createChannelRemoteDataSourceProvider = createChannelRemoteDataSourceProvider;
  }

  @Override
  public CreateChannelRepository get() {
    // Calling get here can trigger, through the injected provider, creation of the data source and
    // then the MessageAPI if neither exists yet.
    return provideCreateChannelRepository(module, createChannelRemoteDataSourceProvider.get());
  }

  public static CreateGroupChannelModule_ProvideCreateChannelRepositoryFactory create(
      CreateGroupChannelModule module,
      Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider) {
    return new CreateGroupChannelModule_ProvideCreateChannelRepositoryFactory(module, createChannelRemoteDataSourceProvider);
  }

  public static CreateChannelRepository provideCreateChannelRepository(
      CreateGroupChannelModule instance,
      CreateChannelRemoteDataSource createChannelRemoteDataSource) {
    // A null repository from the module causes a NullPointerException here. It is not passed on to
    // AddChannelViewModelFactory, which receives this repository as its second constructor
    // argument.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChannelRepository(createChannelRemoteDataSource));
  }
}
