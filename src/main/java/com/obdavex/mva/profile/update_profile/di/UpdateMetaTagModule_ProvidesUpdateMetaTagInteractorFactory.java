/*
 * Supplies UpdateProfileUseCases by combining two dependencies. get requests an
 * UpdateProfileRepository and then an MVUserProfile from their providers. It passes both, with the
 * module, to the static helper, which calls UpdateMetaTagModule.providesUpdateMetaTagInteractor
 * and rejects a null result. The helper can also be called directly with objects the caller
 * already has.
 */
package com.obdavex.mva.profile.update_profile.di;

import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.profile.update_profile.data.UpdateProfileRepository;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;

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
public final class UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory implements Factory<UpdateProfileUseCases> {
  private final UpdateMetaTagModule module;

  private final Provider<UpdateProfileRepository> repositoryProvider;

  // Can be backed by the user binding, which may yield null. That null is passed straight to the
  // module method, and only the method's result is checked.
  private final Provider<MVUserProfile> userProvider;

  public UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory(UpdateMetaTagModule module,
      Provider<UpdateProfileRepository> repositoryProvider,
      Provider<MVUserProfile> userProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UpdateProfileUseCases get() {
    return providesUpdateMetaTagInteractor(module, repositoryProvider.get(), userProvider.get());
  }

  public static UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory create(
      UpdateMetaTagModule module, Provider<UpdateProfileRepository> repositoryProvider,
      Provider<MVUserProfile> userProvider) {
    return new UpdateMetaTagModule_ProvidesUpdateMetaTagInteractorFactory(module, repositoryProvider, userProvider);
  }

  public static UpdateProfileUseCases providesUpdateMetaTagInteractor(UpdateMetaTagModule instance,
      UpdateProfileRepository repository, MVUserProfile user) {
    // A null return from the module method becomes a NullPointerException here, not a null
    // use-case object.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateMetaTagInteractor(repository, user));
  }
}
