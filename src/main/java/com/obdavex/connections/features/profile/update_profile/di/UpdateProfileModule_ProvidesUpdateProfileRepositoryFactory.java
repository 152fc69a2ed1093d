/*
 * Dagger factory that asks UpdateProfileModule for an UpdateProfileRepository and needs no other
 * dependency. create binds the module, and get delegates to the static
 * providesUpdateProfileRepository. That method calls the module and null-checks what it returns.
 * The scope metadata names ActivityScope, though nothing is cached in this class.
 */
package com.obdavex.connections.features.profile.update_profile.di;

import com.obdavex.connections.features.profile.update_profile.data.repository.UpdateProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory implements Factory<UpdateProfileRepository> {
  private final UpdateProfileModule module;

  public UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory(UpdateProfileModule module) {
    this.module = module;
  }

  @Override
  public UpdateProfileRepository get() {
    return providesUpdateProfileRepository(module);
  }

  public static UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory create(
      UpdateProfileModule module) {
    return new UpdateProfileModule_ProvidesUpdateProfileRepositoryFactory(module);
  }

  public static UpdateProfileRepository providesUpdateProfileRepository(UpdateProfileModule instance) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateProfileRepository());
  }
}
