/*
 * Supplies the FirebaseDatabase that MeditationsModule derives from a MeditationFirebaseManager
 * obtained through its provider. The factory holds no state beyond the module and the provider, so
 * every get() repeats the lookup and the module call. Whether one database instance is reused
 * depends on what the module and the provider return.
 */
package com.obdavex.mva.meditation.di;

import com.google.firebase.database.FirebaseDatabase;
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
public final class MeditationsModule_ProvidesFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final MeditationsModule module;

  // Resolved lazily: get() calls it once per request and never at construction.
  private final Provider<MeditationFirebaseManager> firebaseHelperProvider;

  public MeditationsModule_ProvidesFirebaseDatabaseFactory(MeditationsModule module,
      Provider<MeditationFirebaseManager> firebaseHelperProvider) {
    this.module = module;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public FirebaseDatabase get() {
    return providesFirebaseDatabase(module, firebaseHelperProvider.get());
  }

  public static MeditationsModule_ProvidesFirebaseDatabaseFactory create(MeditationsModule module,
      Provider<MeditationFirebaseManager> firebaseHelperProvider) {
    return new MeditationsModule_ProvidesFirebaseDatabaseFactory(module, firebaseHelperProvider);
  }

  // Wraps the module result in checkNotNullFromProvides, which throws a NullPointerException
  // instead of letting a null database be injected.
  public static FirebaseDatabase providesFirebaseDatabase(MeditationsModule instance,
      MeditationFirebaseManager firebaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseDatabase(firebaseHelper));
  }
}
