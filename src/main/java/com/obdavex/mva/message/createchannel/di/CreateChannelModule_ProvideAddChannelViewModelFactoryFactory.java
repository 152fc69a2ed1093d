/*
 * Supplies AddChannelViewModelFactory by delegating to
 * CreateChannelModule.provideAddChannelViewModelFactory, passing it a LoginModule and a
 * CreateChannelRepository taken from their providers. The module instance is fixed at
 * construction, while both dependencies are fetched from their providers on every get(). The scope
 * metadata names ActivityScope, but this class keeps no cache itself; single-instance behaviour
 * comes from the component wrapping it, as DaggerCreateChannelComponent does with DoubleCheck.
 */
package com.obdavex.mva.message.createchannel.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory;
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
public final class CreateChannelModule_ProvideAddChannelViewModelFactoryFactory implements Factory<AddChannelViewModelFactory> {
  private final CreateChannelModule module;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<CreateChannelRepository> createChannelRepositoryProvider;

  public CreateChannelModule_ProvideAddChannelViewModelFactoryFactory(CreateChannelModule module,
      Provider<LoginModule> loginModuleProvider,
      Provider<CreateChannelRepository> createChannelRepositoryProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
    this.createChannelRepositoryProvider = createChannelRepositoryProvider;
  }

  @Override
  public AddChannelViewModelFactory get() {
    // Both providers are resolved before the module method runs, so the login module is obtained
    // first and then the repository, which may in turn build the data source and MessageAPI.
    return provideAddChannelViewModelFactory(module, loginModuleProvider.get(), createChannelRepositoryProvider.get());
  }

  public static CreateChannelModule_ProvideAddChannelViewModelFactoryFactory create(
      CreateChannelModule module, Provider<LoginModule> loginModuleProvider,
      Provider<CreateChannelRepository> createChannelRepositoryProvider) {
    return new CreateChannelModule_ProvideAddChannelViewModelFactoryFactory(module, loginModuleProvider, createChannelRepositoryProvider);
  }

  public static AddChannelViewModelFactory provideAddChannelViewModelFactory(
      CreateChannelModule instance, LoginModule loginModule,
      CreateChannelRepository createChannelRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands a
    // null factory to CreateChannelActivity.
    return Preconditions.checkNotNullFromProvides(instance.provideAddChannelViewModelFactory(loginModule, createChannelRepository));
  }
}
