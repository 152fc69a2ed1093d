/*
 * Supplies a FirebaseAuthWrapper that MeditationsModule builds from a MeditationFirebaseManager
 * and an MVUserProfile, each taken from its own provider. The constructor and create() only store
 * the module and both providers. get() resolves the two providers and forwards their values to the
 * static helper, which rejects a null result.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapper;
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
public final class MeditationsModule_ProvidesFirebaseAuthWrapperFactory implements Factory<FirebaseAuthWrapper> {
  private final MeditationsModule module;

  private final Provider<MeditationFirebaseManager> meditationFirebaseManagerProvider;

  private final Provider<MVUserProfile> userProvider;

  public MeditationsModule_ProvidesFirebaseAuthWrapperFactory(MeditationsModule module,
      Provider<MeditationFirebaseManager> meditationFirebaseManagerProvider,
      Provider<MVUserProfile> userProvider) {
    this.module = module;
    this.meditationFirebaseManagerProvider = meditationFirebaseManagerProvider;
    this.userProvider = userProvider;
  }

  // Java evaluates arguments left to right, so the manager provider is called before the user
  // provider; if the first one throws, the user is never requested.
  @Override
  public FirebaseAuthWrapper get() {
    return providesFirebaseAuthWrapper(module, meditationFirebaseManagerProvider.get(), userProvider.get());
  }

  public static MeditationsModule_ProvidesFirebaseAuthWrapperFactory create(MeditationsModule module,
      Provider<MeditationFirebaseManager> meditationFirebaseManagerProvider,
      Provider<MVUserProfile> userProvider) {
    return new MeditationsModule_ProvidesFirebaseAuthWrapperFactory(module, meditationFirebaseManagerProvider, userProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
  // wrapper handed out is never null.
  public static FirebaseAuthWrapper providesFirebaseAuthWrapper(MeditationsModule instance,
      MeditationFirebaseManager meditationFirebaseManager, MVUserProfile user) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAuthWrapper(meditationFirebaseManager, user));
  }
}
