/*
 * Sets the two view model factory fields of a ChannelAddUserActivity. An instance holds one
 * provider for each field, and injectMembers pulls a value from each provider and assigns it
 * through the static setter for that field. Those static setters are public so that a component
 * can call them directly with values it has built, as DaggerChannelAddUserComponent does. Because
 * the setters assign the fields from outside the activity class, the fields must be at least
 * package-visible.
 */
package com.obdavex.mva.message.info.group.users.presentation.view;

import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory;
import com.obdavex.mva.message.info.group.users.presentation.viewmodel.ChannelAddUserViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChannelAddUserActivity_MembersInjector implements MembersInjector<ChannelAddUserActivity> {
  /**
   * The AddChannelViewModelFactory provider is only read during injectMembers, so it may depend on
   * objects built after this injector was created.
   */
  private final Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider;

  private final Provider<ChannelAddUserViewModelFactory> mChannelAddUserViewModelFactoryProvider;

  public ChannelAddUserActivity_MembersInjector(
      Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider,
      Provider<ChannelAddUserViewModelFactory> mChannelAddUserViewModelFactoryProvider) {
    this.mAddChannelViewModelFactoryProvider = mAddChannelViewModelFactoryProvider;
    this.mChannelAddUserViewModelFactoryProvider = mChannelAddUserViewModelFactoryProvider;
  }

  public static MembersInjector<ChannelAddUserActivity> create(
      Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider,
      Provider<ChannelAddUserViewModelFactory> mChannelAddUserViewModelFactoryProvider) {
    // No null checks are made here; a null provider would only fail when injectMembers calls get
    // on it.
    return new ChannelAddUserActivity_MembersInjector(mAddChannelViewModelFactoryProvider, mChannelAddUserViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelAddUserActivity instance) {
    // Assigns the add-channel factory first and the channel-add-user factory second; each call
    // fetches new values from the providers and overwrites what the fields held before.
    injectMAddChannelViewModelFactory(instance, mAddChannelViewModelFactoryProvider.get());
    injectMChannelAddUserViewModelFactory(instance, mChannelAddUserViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity.mAddChannelViewModelFactory")
  public static void injectMAddChannelViewModelFactory(ChannelAddUserActivity instance,
      AddChannelViewModelFactory mAddChannelViewModelFactory) {
    // Plain field assignment with no check, so a null argument leaves the field null.
    instance.mAddChannelViewModelFactory = mAddChannelViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.message.info.group.users.presentation.view.ChannelAddUserActivity.mChannelAddUserViewModelFactory")
  public static void injectMChannelAddUserViewModelFactory(ChannelAddUserActivity instance,
      ChannelAddUserViewModelFactory mChannelAddUserViewModelFactory) {
    // Same direct assignment for the second field; any earlier value is replaced.
    instance.mChannelAddUserViewModelFactory = mChannelAddUserViewModelFactory;
  }
}
