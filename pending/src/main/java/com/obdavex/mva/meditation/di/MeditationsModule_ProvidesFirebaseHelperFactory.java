/*
 * Supplies the MeditationFirebaseManager that the FirebaseAuth, FirebaseDatabase, auth wrapper and
 * remote config factories here take through their providers. It needs only the module, so neither
 * construction nor get() involves any other dependency.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;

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
public final class MeditationsModule_ProvidesFirebaseHelperFactory implements Factory<MeditationFirebaseManager> {
  private final MeditationsModule module;

  public MeditationsModule_ProvidesFirebaseHelperFactory(MeditationsModule module) {
    this.module = module;
  }

  @Override
  public MeditationFirebaseManager get() {
    return providesFirebaseHelper(module);
  }

  public static MeditationsModule_ProvidesFirebaseHelperFactory create(MeditationsModule module) {
    return new MeditationsModule_ProvidesFirebaseHelperFactory(module);
  }

  // The null check throws a NullPointerException if the module yields null, so dependent factories
  // never receive a null manager from this path.
  public static MeditationFirebaseManager providesFirebaseHelper(MeditationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseHelper());
  }
}
