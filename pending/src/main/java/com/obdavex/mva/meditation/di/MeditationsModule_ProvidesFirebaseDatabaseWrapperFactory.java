/*
 * Builds the FirebaseDataSource from four dependencies, a FirebaseDatabase, the user's
 * MVUserProfile, a FirebaseAuthWrapper and MeditationsFirebaseRemoteConfig, and passes them to
 * MeditationsModule.providesFirebaseDatabaseWrapper. The constructor and create() only store the
 * module and the four providers, so nothing is resolved until get() runs. Each get() pulls one
 * value from every provider and routes them through the static helper, which rejects a null
 * result.
 */
package com.obdavex.mva.meditation.di;

import com.google.firebase.database.FirebaseDatabase;
import com.obdavex.loginmodule.model.MVUserProfile;
import com.obdavex.mva.meditation.controller.firebase.FirebaseAuthWrapper;
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource;
import com.obdavex.mva.meditation.controller.firebase.data.MeditationsFirebaseRemoteConfig;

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
public final class MeditationsModule_ProvidesFirebaseDatabaseWrapperFactory implements Factory<FirebaseDataSource> {
  private final MeditationsModule module;

  private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

  private final Provider<MVUserProfile> userProvider;

  private final Provider<FirebaseAuthWrapper> firebaseAuthWrapperProvider;

  // Provider of the remote config. The static helper later receives the resolved config under the
  // parameter name firebaseRemoteConfigProvider, and by that point it is a plain value, not a
  // provider.
  private final Provider<MeditationsFirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public MeditationsModule_ProvidesFirebaseDatabaseWrapperFactory(MeditationsModule module,
      Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<MVUserProfile> userProvider,
      Provider<FirebaseAuthWrapper> firebaseAuthWrapperProvider,
      Provider<MeditationsFirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.userProvider = userProvider;
    this.firebaseAuthWrapperProvider = firebaseAuthWrapperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  // Arguments are evaluated left to right: database, user, auth wrapper, then remote config. A
  // provider that throws prevents the later ones from being asked.
  @Override
  public FirebaseDataSource get() {
    return providesFirebaseDatabaseWrapper(module, firebaseDatabaseProvider.get(), userProvider.get(), firebaseAuthWrapperProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static MeditationsModule_ProvidesFirebaseDatabaseWrapperFactory create(
      MeditationsModule module, Provider<FirebaseDatabase> firebaseDatabaseProvider,
      Provider<MVUserProfile> userProvider, Provider<FirebaseAuthWrapper> firebaseAuthWrapperProvider,
      Provider<MeditationsFirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new MeditationsModule_ProvidesFirebaseDatabaseWrapperFactory(module, firebaseDatabaseProvider, userProvider, firebaseAuthWrapperProvider, firebaseRemoteConfigProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the data
  // source that reaches callers is never null.
  public static FirebaseDataSource providesFirebaseDatabaseWrapper(MeditationsModule instance,
      FirebaseDatabase firebaseDatabase, MVUserProfile user,
      FirebaseAuthWrapper firebaseAuthWrapper, MeditationsFirebaseRemoteConfig firebaseRemoteConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseDatabaseWrapper(firebaseDatabase, user, firebaseAuthWrapper, firebaseRemoteConfigProvider));
  }
}
