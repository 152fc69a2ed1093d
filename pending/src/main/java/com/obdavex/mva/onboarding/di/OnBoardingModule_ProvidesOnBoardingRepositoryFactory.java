/*
 * Supplies an OnBoardingRepository by calling the module's providesOnBoardingRepository with an
 * application, a Firestore instance and an auth helper. get() resolves the three providers in that
 * order on each call and passes the results to the static helper, which rejects a null return.
 * Nothing is cached here, so every get() asks the module again; the onboarding component wraps
 * this factory in DoubleCheck so it runs once per component.
 */
package com.obdavex.mva.onboarding.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.onboarding.data.repository.OnBoardingRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingModule_ProvidesOnBoardingRepositoryFactory implements Factory<OnBoardingRepository> {
  private final OnBoardingModule module;

  private final Provider<MVApplication> appProvider;

  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<FirebaseAuthHelper> authHelperProvider;

  public OnBoardingModule_ProvidesOnBoardingRepositoryFactory(OnBoardingModule module,
      Provider<MVApplication> appProvider, Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> authHelperProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.fireStoreProvider = fireStoreProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public OnBoardingRepository get() {
    // Dependencies are resolved when get() runs, not at construction, so the providers may be
    // wired before their values can be produced.
    return providesOnBoardingRepository(module, appProvider.get(), fireStoreProvider.get(), authHelperProvider.get());
  }

  public static OnBoardingModule_ProvidesOnBoardingRepositoryFactory create(
      OnBoardingModule module, Provider<MVApplication> appProvider,
      Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> authHelperProvider) {
    return new OnBoardingModule_ProvidesOnBoardingRepositoryFactory(module, appProvider, fireStoreProvider, authHelperProvider);
  }

  // Callable without a factory instance when the dependencies are already at hand; throws
  // NullPointerException if the module method returns null, so callers never receive null from
  // here.
  public static OnBoardingRepository providesOnBoardingRepository(OnBoardingModule instance,
      MVApplication app, FirebaseFirestore fireStore, FirebaseAuthHelper authHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnBoardingRepository(app, fireStore, authHelper));
  }
}
