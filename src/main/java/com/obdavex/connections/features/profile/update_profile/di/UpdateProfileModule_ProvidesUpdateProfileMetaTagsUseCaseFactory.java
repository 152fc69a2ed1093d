/*
 * Dagger factory that obtains an UpdateProfileMetaTagsUseCase from UpdateProfileModule's
 * providesUpdateProfileMetaTagsUseCase method rather than from a constructor. create binds a
 * module instance and an UpdateProfileRepository Provider. get resolves the repository and passes
 * both to the static providesUpdateProfileMetaTagsUseCase, which calls the module and rejects a
 * null result. The scope metadata names ActivityScope, but this class keeps no instance, so each
 * get calls the module method again.
 */
package com.obdavex.connections.features.profile.update_profile.di;

import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepository;
import com.obdavex.connections.features.profile.update_profile.domain.usecase.UpdateProfileMetaTagsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory implements Factory<UpdateProfileMetaTagsUseCase> {
  private final UpdateProfileModule module;

  private final Provider<UpdateProfileRepository> updateProfileRepositoryProvider;

  public UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory(
      UpdateProfileModule module,
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider) {
    this.module = module;
    this.updateProfileRepositoryProvider = updateProfileRepositoryProvider;
  }

  @Override
  public UpdateProfileMetaTagsUseCase get() {
    return providesUpdateProfileMetaTagsUseCase(module, updateProfileRepositoryProvider.get());
  }

  public static UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory create(
      UpdateProfileModule module,
      Provider<UpdateProfileRepository> updateProfileRepositoryProvider) {
    return new UpdateProfileModule_ProvidesUpdateProfileMetaTagsUseCaseFactory(module, updateProfileRepositoryProvider);
  }

  public static UpdateProfileMetaTagsUseCase providesUpdateProfileMetaTagsUseCase(
      UpdateProfileModule instance, UpdateProfileRepository updateProfileRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null use case never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateProfileMetaTagsUseCase(updateProfileRepository));
  }
}
