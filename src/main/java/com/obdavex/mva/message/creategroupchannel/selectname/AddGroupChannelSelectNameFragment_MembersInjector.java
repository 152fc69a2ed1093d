/*
 * Sets the loginModule field of an AddGroupChannelSelectNameFragment from a Dagger provider. The
 * provider is stored at construction. injectMembers calls get on it and hands the result to the
 * static injectLoginModule, which also serves callers that already hold a LoginModule.
 */
package com.obdavex.mva.message.creategroupchannel.selectname;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddGroupChannelSelectNameFragment_MembersInjector implements MembersInjector<AddGroupChannelSelectNameFragment> {
  private final Provider<LoginModule> loginModuleProvider;

  public AddGroupChannelSelectNameFragment_MembersInjector(
      Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<AddGroupChannelSelectNameFragment> create(
      Provider<LoginModule> loginModuleProvider) {
    return new AddGroupChannelSelectNameFragment_MembersInjector(loginModuleProvider);
  }

  @InjectedFieldSignature("com.obdavex.mva.message.creategroupchannel.selectname.AddGroupChannelSelectNameFragment.loginModule")
  public static void injectLoginModule(AddGroupChannelSelectNameFragment instance,
      LoginModule loginModule) {
    instance.loginModule = loginModule;
  }

  @Override
  public void injectMembers(AddGroupChannelSelectNameFragment instance) {
    // Calls get on every injection. A fragment injected twice receives whatever the provider
    // returns on the second call, which may be a different object.
    injectLoginModule(instance, loginModuleProvider.get());
  }
}
