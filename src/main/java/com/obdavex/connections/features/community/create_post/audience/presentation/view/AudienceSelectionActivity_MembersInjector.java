/*
 * Assigns an AudienceSelectionViewModelFactory to an AudienceSelectionActivity's viewModelFactory
 * field. injectMembers takes a value from the stored Provider on each call and hands it to the
 * static injectViewModelFactory, which does a plain field write. The activity must be injected
 * before it reads viewModelFactory; until then the field holds whatever it held before.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.view;

import com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel.AudienceSelectionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudienceSelectionActivity_MembersInjector implements MembersInjector<AudienceSelectionActivity> {
  private final Provider<AudienceSelectionViewModelFactory> viewModelFactoryProvider;

  public AudienceSelectionActivity_MembersInjector(
      Provider<AudienceSelectionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AudienceSelectionActivity> create(
      Provider<AudienceSelectionViewModelFactory> viewModelFactoryProvider) {
    return new AudienceSelectionActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AudienceSelectionActivity instance) {
    // get runs on every injectMembers call. Whether two activities share one factory depends on
    // how the provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.create_post.audience.presentation.view.AudienceSelectionActivity.viewModelFactory")
  public static void injectViewModelFactory(AudienceSelectionActivity instance,
      AudienceSelectionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
