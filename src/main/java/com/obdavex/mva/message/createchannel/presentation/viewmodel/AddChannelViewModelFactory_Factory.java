/*
 * Builds an AddChannelViewModelFactory from a LoginModule and a CreateChannelRepository. get
 * resolves both providers and passes the results to newInstance, so each get call yields a new
 * factory object. newInstance lets callers build one from values they already have, without
 * providers.
 */
package com.obdavex.mva.message.createchannel.presentation.viewmodel;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddChannelViewModelFactory_Factory implements Factory<AddChannelViewModelFactory> {
  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<CreateChannelRepository> createChannelRepositoryProvider;

  public AddChannelViewModelFactory_Factory(Provider<LoginModule> loginModuleProvider,
      Provider<CreateChannelRepository> createChannelRepositoryProvider) {
    this.loginModuleProvider = loginModuleProvider;
    this.createChannelRepositoryProvider = createChannelRepositoryProvider;
  }

  @Override
  public AddChannelViewModelFactory get() {
    // Java evaluates arguments left to right, so the login-module provider runs before the
    // repository provider. Nothing is cached here; only the providers passed in can make the two
    // arguments shared across calls.
    return newInstance(loginModuleProvider.get(), createChannelRepositoryProvider.get());
  }

  public static AddChannelViewModelFactory_Factory create(
      Provider<LoginModule> loginModuleProvider,
      Provider<CreateChannelRepository> createChannelRepositoryProvider) {
    return new AddChannelViewModelFactory_Factory(loginModuleProvider, createChannelRepositoryProvider);
  }

  public static AddChannelViewModelFactory newInstance(LoginModule loginModule,
      CreateChannelRepository createChannelRepository) {
    // DaggerCreateGroupChannelComponent.addChannelViewModelFactory builds the same object the same
    // way, calling the constructor inline instead of going through this class.
    return new AddChannelViewModelFactory(loginModule, createChannelRepository);
  }
}
