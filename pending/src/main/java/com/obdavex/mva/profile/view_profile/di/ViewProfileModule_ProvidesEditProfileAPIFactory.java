/*
 * Supplies the ProfileAPI through ViewProfileModule.providesEditProfileAPI. Unlike most of its
 * siblings it needs nothing but the module, and it rejects a null result.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.view_profile.data.api.ProfileAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProfileModule_ProvidesEditProfileAPIFactory implements Factory<ProfileAPI> {
  private final ViewProfileModule module;

  public ViewProfileModule_ProvidesEditProfileAPIFactory(ViewProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileAPI get() {
    // Calls the module anew on each request; this class keeps no instance between calls.
    return providesEditProfileAPI(module);
  }

  public static ViewProfileModule_ProvidesEditProfileAPIFactory create(ViewProfileModule module) {
    return new ViewProfileModule_ProvidesEditProfileAPIFactory(module);
  }

  public static ProfileAPI providesEditProfileAPI(ViewProfileModule instance) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesEditProfileAPI());
  }
}
