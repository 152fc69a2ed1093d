/*
 * Builds an UpdateProfileViewModelFactory from an UpdateProfileInteractor taken from a provider.
 * Each get reads the provider again and returns a new factory. DaggerProfileComponent does not use
 * this class for its UpdateProfileViewModelFactory and builds one through UpdateMetaTagModule
 * instead.
 */
package com.obdavex.mva.profile.update_profile.presentation;

import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateProfileViewModelFactory_Factory implements Factory<UpdateProfileViewModelFactory> {
  private final Provider<UpdateProfileInteractor> interactorProvider;

  public UpdateProfileViewModelFactory_Factory(
      Provider<UpdateProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateProfileViewModelFactory get() {
    // If the interactor provider is uncached, as UpdateProfileInteractor_Factory is, every get
    // here also builds a new interactor.
    return newInstance(interactorProvider.get());
  }

  public static UpdateProfileViewModelFactory_Factory create(
      Provider<UpdateProfileInteractor> interactorProvider) {
    return new UpdateProfileViewModelFactory_Factory(interactorProvider);
  }

  public static UpdateProfileViewModelFactory newInstance(UpdateProfileInteractor interactor) {
    return new UpdateProfileViewModelFactory(interactor);
  }
}
