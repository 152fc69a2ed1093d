/*
 * Supplies FirebaseAuth by asking the provider for a MeditationFirebaseManager and letting
 * MeditationsModule.providesFirebaseAuth derive the auth object from it. Each get() repeats the
 * provider lookup and the module call, because nothing is cached in this class.
 */
package com.obdavex.mva.meditation.di;

import com.google.firebase.auth.FirebaseAuth;
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;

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
public final class MeditationsModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final MeditationsModule module;

  private final Provider<MeditationFirebaseManager> firebaseHelperProvider;

  public MeditationsModule_ProvidesFirebaseAuthFactory(MeditationsModule module,
      Provider<MeditationFirebaseManager> firebaseHelperProvider) {
    this.module = module;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  // The manager is obtained before the module method runs, so a failure in that provider stops the
  // call before the module is reached.
  @Override
  public FirebaseAuth get() {
    return providesFirebaseAuth(module, firebaseHelperProvider.get());
  }

  public static MeditationsModule_ProvidesFirebaseAuthFactory create(MeditationsModule module,
      Provider<MeditationFirebaseManager> firebaseHelperProvider) {
    return new MeditationsModule_ProvidesFirebaseAuthFactory(module, firebaseHelperProvider);
  }

  // The result passes through checkNotNullFromProvides, which throws a NullPointerException on
  // null, so a null FirebaseAuth fails at resolution rather than at first use.
  public static FirebaseAuth providesFirebaseAuth(MeditationsModule instance,
      MeditationFirebaseManager firebaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAuth(firebaseHelper));
  }
}
