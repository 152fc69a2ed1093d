/*
 * Fills three fields of a CreateGroupChannelActivity with values taken from Dagger providers: the
 * add-channel view-model factory, the add-group-channel view-model factory and the login module.
 * The providers are handed in once, through the constructor or create, and kept in final fields.
 * Each call to injectMembers asks every provider for a value and passes it to one of the static
 * inject methods, which do the plain field writes. Those static methods can also be called on
 * their own to set a single field.
 */
package com.obdavex.mva.message.creategroupchannel.presentation.view;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory;
import com.obdavex.mva.message.creategroupchannel.presentation.viewmodel.AddGroupChannelViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateGroupChannelActivity_MembersInjector implements MembersInjector<CreateGroupChannelActivity> {
  /**
   * Kept for the injector's lifetime, with get called on it once per injectMembers call. Whether
   * the same factory object comes back each time depends on how the provider's binding is scoped.
   */
  private final Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider;

  private final Provider<AddGroupChannelViewModelFactory> mAddGroupChannelViewModelFactoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public CreateGroupChannelActivity_MembersInjector(
      Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider,
      Provider<AddGroupChannelViewModelFactory> mAddGroupChannelViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.mAddChannelViewModelFactoryProvider = mAddChannelViewModelFactoryProvider;
    this.mAddGroupChannelViewModelFactoryProvider = mAddGroupChannelViewModelFactoryProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<CreateGroupChannelActivity> create(
      Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider,
      Provider<AddGroupChannelViewModelFactory> mAddGroupChannelViewModelFactoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    // Only wraps the constructor and makes no checks on the providers. A null provider therefore
    // fails only later, when injectMembers calls get on it.
    return new CreateGroupChannelActivity_MembersInjector(mAddChannelViewModelFactoryProvider, mAddGroupChannelViewModelFactoryProvider, loginModuleProvider);
  }

  @InjectedFieldSignature("com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity.mAddChannelViewModelFactory")
  public static void injectMAddChannelViewModelFactory(CreateGroupChannelActivity instance,
      AddChannelViewModelFactory mAddChannelViewModelFactory) {
    instance.mAddChannelViewModelFactory = mAddChannelViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity.mAddGroupChannelViewModelFactory")
  public static void injectMAddGroupChannelViewModelFactory(CreateGroupChannelActivity instance,
      AddGroupChannelViewModelFactory mAddGroupChannelViewModelFactory) {
    instance.mAddGroupChannelViewModelFactory = mAddGroupChannelViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.message.creategroupchannel.presentation.view.CreateGroupChannelActivity.loginModule")
  public static void injectLoginModule(CreateGroupChannelActivity instance,
      LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @Override
  public void injectMembers(CreateGroupChannelActivity instance) {
    // Fields are written in declaration order, and each provider's get runs just before its own
    // write. If a later provider throws, the fields already written stay set on the activity.
    injectMAddChannelViewModelFactory(instance, mAddChannelViewModelFactoryProvider.get());
    injectMAddGroupChannelViewModelFactory(instance, mAddGroupChannelViewModelFactoryProvider.get());
    injectLoginModule(instance, loginModuleProvider.get());
  }
}
