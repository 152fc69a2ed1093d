/*
 * Produces the CreateChannelRepository by handing a CreateChannelRemoteDataSource from its
 * provider to CreateChannelModule.provideCreateChannelRepository. The static create wires this
 * factory once with the module and the data-source provider; get() then resolves the data source
 * and delegates to the static provideCreateChannelRepository, which can also be called directly
 * when a data source is already at hand. Its output feeds the AddChannelViewModelFactory factory
 * through the component.
 */
package com.obdavex.mva.message.createchannel.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChannelModule_ProvideCreateChannelRepositoryFactory implements Factory<CreateChannelRepository> {
  private final CreateChannelModule module;

  private final Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider;

  public CreateChannelModule_ProvideCreateChannelRepositoryFactory(CreateChannelModule module,
      Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider) {
    this.module = module;
    this.createChannelRemoteDataSourceProvider = createChannelRemoteDataSourceProvider;
  }

  @Override
  public CreateChannelRepository get() {
    // Resolving the data source may in turn resolve the MessageAPI, so the first call here can
    // trigger construction of the whole lower chain.
    return provideCreateChannelRepository(module, createChannelRemoteDataSourceProvider.get());
  }

  public static CreateChannelModule_ProvideCreateChannelRepositoryFactory create(
      CreateChannelModule module,
      Provider<CreateChannelRemoteDataSource> createChannelRemoteDataSourceProvider) {
    return new CreateChannelModule_ProvideCreateChannelRepositoryFactory(module, createChannelRemoteDataSourceProvider);
  }

  public static CreateChannelRepository provideCreateChannelRepository(CreateChannelModule instance,
      CreateChannelRemoteDataSource createChannelRemoteDataSource) {
    // A null repository from the module is rejected with an exception here rather than passed on
    // to the view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChannelRepository(createChannelRemoteDataSource));
  }
}
