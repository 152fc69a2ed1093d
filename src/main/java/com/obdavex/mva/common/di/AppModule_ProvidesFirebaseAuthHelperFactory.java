/*
 * Builds the FirebaseAuthHelper from three inputs: a FirebaseAuth, a MeditationFirebaseManager and
 * the Application. get() resolves the three providers and passes their values, with the module, to
 * the static providesFirebaseAuthHelper, which calls the module method and rejects a null result.
 * The FirebaseAuth input has the same type that AppModule_ProvidesFirebaseAuthFactory supplies, so
 * that factory can back firebaseAuthProvider. Nothing is cached, so every get() fetches all three
 * dependencies anew.
 */
package com.obdavex.mva.common.di;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesFirebaseAuthHelperFactory implements Factory<FirebaseAuthHelper> {
  private final AppModule module;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<MeditationFirebaseManager> meditationFirebaseManagerProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesFirebaseAuthHelperFactory(AppModule module,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MeditationFirebaseManager> meditationFirebaseManagerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.meditationFirebaseManagerProvider = meditationFirebaseManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAuthHelper get() {
    // Java evaluates arguments left to right, so the providers are called in the order auth,
    // meditation manager, application. If one throws, the later ones are not called and the module
    // method never runs.
    return providesFirebaseAuthHelper(module, firebaseAuthProvider.get(), meditationFirebaseManagerProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvidesFirebaseAuthHelperFactory create(AppModule module,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<MeditationFirebaseManager> meditationFirebaseManagerProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFirebaseAuthHelperFactory(module, firebaseAuthProvider, meditationFirebaseManagerProvider, applicationProvider);
  }

  public static FirebaseAuthHelper providesFirebaseAuthHelper(AppModule instance,
      FirebaseAuth firebaseAuth, MeditationFirebaseManager meditationFirebaseManager,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAuthHelper(firebaseAuth, meditationFirebaseManager, application));
  }
}
