/*
 * Sets the view-model factory field of a CreateOrEditPostActivity from a held provider, so the
 * activity gets a ready CreateOrEditPostViewModel.Factory without building one itself. create or
 * the constructor captures the provider. injectMembers asks that provider for a value on each call
 * and hands it to the static injectViewModelFactory, which can also be called directly with a
 * factory already in hand.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.view;

import com.obdavex.connections.features.community.create_post.main.presentation.viewmodel.CreateOrEditPostViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateOrEditPostActivity_MembersInjector implements MembersInjector<CreateOrEditPostActivity> {
  // Read once per injectMembers call; whether each read yields the same factory depends on the
  // provider passed in.
  private final Provider<CreateOrEditPostViewModel.Factory> viewModelFactoryProvider;

  public CreateOrEditPostActivity_MembersInjector(
      Provider<CreateOrEditPostViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateOrEditPostActivity> create(
      Provider<CreateOrEditPostViewModel.Factory> viewModelFactoryProvider) {
    return new CreateOrEditPostActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateOrEditPostActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.create_post.main.presentation.view.CreateOrEditPostActivity.viewModelFactory")
  public static void injectViewModelFactory(CreateOrEditPostActivity instance,
      CreateOrEditPostViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
