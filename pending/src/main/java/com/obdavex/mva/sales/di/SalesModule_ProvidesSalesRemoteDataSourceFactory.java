/*
 * Supplies a SalesRemoteDataSource built by SalesModule.providesSalesRemoteDataSource from a
 * FirebaseFirestore instance and a FirebaseAuthHelper. get() resolves both from their providers on
 * every call, Firestore first, and passes them to the static method, which rejects a null result.
 * The static method can also be called directly with both instances already in hand, bypassing the
 * providers.
 */
package com.obdavex.mva.sales.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.sales.data.datasource.SalesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for SalesModule
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SalesModule_ProvidesSalesRemoteDataSourceFactory implements Factory<SalesRemoteDataSource> {
  private final SalesModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuthHelper> authHelperProvider;

  public SalesModule_ProvidesSalesRemoteDataSourceFactory(SalesModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuthHelper> authHelperProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public SalesRemoteDataSource get() {
    // Java evaluates arguments left to right, so the Firestore provider is asked before the auth
    // helper provider. If the first one throws, the second is never consulted.
    return providesSalesRemoteDataSource(module, firestoreProvider.get(), authHelperProvider.get());
  }

  public static SalesModule_ProvidesSalesRemoteDataSourceFactory create(SalesModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuthHelper> authHelperProvider) {
    return new SalesModule_ProvidesSalesRemoteDataSourceFactory(module, firestoreProvider, authHelperProvider);
  }

  public static SalesRemoteDataSource providesSalesRemoteDataSource(SalesModule instance,
      FirebaseFirestore firestore, FirebaseAuthHelper authHelper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSalesRemoteDataSource(firestore, authHelper));
  }
}
