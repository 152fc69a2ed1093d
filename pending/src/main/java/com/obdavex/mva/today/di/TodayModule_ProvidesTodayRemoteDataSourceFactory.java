/*
 * Supplies a TodayRemoteDataSource from four dependencies: a LoginModule, Firestore, an auth
 * helper and Remote Config. TodayModule.providesTodayRemoteDataSource combines them. create stores
 * the module with the four providers. Each get call resolves all four in a fixed order and passes
 * them to the static helper. The helper null-checks the module's result.
 */
package com.obdavex.mva.today.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSource;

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
public final class TodayModule_ProvidesTodayRemoteDataSourceFactory implements Factory<TodayRemoteDataSource> {
  // The module instance does the actual construction. This class only gathers its arguments.
  private final TodayModule module;

  // Each of the four providers below is read once per get call. None of their values is kept
  // between calls.
  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<FirebaseFirestore> fireStoreProvider;

  private final Provider<FirebaseAuthHelper> authHelperProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public TodayModule_ProvidesTodayRemoteDataSourceFactory(TodayModule module,
      Provider<LoginModule> loginModuleProvider, Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> authHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
    this.fireStoreProvider = fireStoreProvider;
    this.authHelperProvider = authHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TodayRemoteDataSource get() {
    // Java evaluates these arguments left to right: login module, Firestore, auth helper, then
    // remote config. If one provider throws, the later ones are never read and the module method
    // is not called.
    return providesTodayRemoteDataSource(module, loginModuleProvider.get(), fireStoreProvider.get(), authHelperProvider.get(), remoteConfigProvider.get());
  }

  public static TodayModule_ProvidesTodayRemoteDataSourceFactory create(TodayModule module,
      Provider<LoginModule> loginModuleProvider, Provider<FirebaseFirestore> fireStoreProvider,
      Provider<FirebaseAuthHelper> authHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    // Parameter order here must match the constructor's. All four providers share no common type,
    // so a swap would not compile.
    return new TodayModule_ProvidesTodayRemoteDataSourceFactory(module, loginModuleProvider, fireStoreProvider, authHelperProvider, remoteConfigProvider);
  }

  public static TodayRemoteDataSource providesTodayRemoteDataSource(TodayModule instance,
      LoginModule loginModule, FirebaseFirestore fireStore, FirebaseAuthHelper authHelper,
      FirebaseRemoteConfig remoteConfig) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTodayRemoteDataSource(loginModule, fireStore, authHelper, remoteConfig));
  }
}
