/*
 * Sets the view-model factory field on a CreateChannelActivity. create wraps a Provider in a
 * MembersInjector. Each injectMembers call asks that provider for a factory and hands it to the
 * static setter. Code that already holds a built factory can call the setter directly.
 */
package com.obdavex.mva.message.createchannel.presentation.view;

import com.obdavex.mva.message.createchannel.presentation.viewmodel.AddChannelViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreateChannelActivity_MembersInjector
    implements MembersInjector<CreateChannelActivity> {
  /**
   * This field is read on every injectMembers call. Whether successive activities share one
   * factory therefore depends on the Provider passed in: a memoizing provider returns one object,
   * a plain one returns a new object per call.
   */
  private final Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider;

  public CreateChannelActivity_MembersInjector(
      Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider) {
    this.mAddChannelViewModelFactoryProvider = mAddChannelViewModelFactoryProvider;
  }

  public static MembersInjector<CreateChannelActivity> create(
      Provider<AddChannelViewModelFactory> mAddChannelViewModelFactoryProvider) {
    return new CreateChannelActivity_MembersInjector(mAddChannelViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateChannelActivity instance) {
    injectMAddChannelViewModelFactory(instance, mAddChannelViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.message.createchannel.presentation.view.CreateChannelActivity.mAddChannelViewModelFactory")
  public static void injectMAddChannelViewModelFactory(CreateChannelActivity instance,
      AddChannelViewModelFactory mAddChannelViewModelFactory) {
    // The field is assigned from outside its class, so it cannot be private. There is no null
    // check, so a null argument is stored as is.
    instance.mAddChannelViewModelFactory = mAddChannelViewModelFactory;
  }
}
