/*
 * Supplies UpdateProfileViewModelFactory instances from UpdateMetaTagModule. get pulls an
 * UpdateProfileInteractor from its provider and passes it, with the module, to the static helper.
 * The helper calls the module's provide method and rejects a null result. This class caches
 * nothing, so each direct get call makes a new call to the module.
 */
package com.obdavex.mva.profile.update_profile.di;

import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor;
import com.obdavex.mva.profile.update_profile.presentation.UpdateProfileViewModelFactory;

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
public final class UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory implements Factory<UpdateProfileViewModelFactory> {
  private final UpdateMetaTagModule module;

  private final Provider<UpdateProfileInteractor> interactorProvider;

  public UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory(UpdateMetaTagModule module,
      Provider<UpdateProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateProfileViewModelFactory get() {
    return provideUpdateMetaTagViewModelFactory(module, interactorProvider.get());
  }

  public static UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory create(
      UpdateMetaTagModule module, Provider<UpdateProfileInteractor> interactorProvider) {
    return new UpdateMetaTagModule_ProvideUpdateMetaTagViewModelFactoryFactory(module, interactorProvider);
  }

  public static UpdateProfileViewModelFactory provideUpdateMetaTagViewModelFactory(
      UpdateMetaTagModule instance, UpdateProfileInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches a consumer of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateMetaTagViewModelFactory(interactor));
  }
}
