/*
 * Supplies a CategoryRemoteDataSource by resolving a FirebaseFirestore and a FirebaseAuthHelper
 * from their providers and handing both to CategoryModule.provideCategoryRemoteDataSourceImp. The
 * static create and provide methods let a component either build a reusable factory or call the
 * module directly with values it already holds. Both paths end in the same null check.
 */
package com.obdavex.mva.categories.di;

import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.mva.categories.data.remote.CategoryRemoteDataSource;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryModule_ProvideCategoryRemoteDataSourceImpFactory implements Factory<CategoryRemoteDataSource> {
  private final CategoryModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuthHelper> firebaseAuthHelperProvider;

  public CategoryModule_ProvideCategoryRemoteDataSourceImpFactory(CategoryModule module,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
  }

  @Override
  public CategoryRemoteDataSource get() {
    // On every call both providers are asked in argument order, Firestore before the auth helper;
    // this factory keeps no instance of its own.
    return provideCategoryRemoteDataSourceImp(module, firestoreProvider.get(), firebaseAuthHelperProvider.get());
  }

  public static CategoryModule_ProvideCategoryRemoteDataSourceImpFactory create(
      CategoryModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuthHelper> firebaseAuthHelperProvider) {
    return new CategoryModule_ProvideCategoryRemoteDataSourceImpFactory(module, firestoreProvider, firebaseAuthHelperProvider);
  }

  public static CategoryRemoteDataSource provideCategoryRemoteDataSourceImp(CategoryModule instance,
      FirebaseFirestore firestore, FirebaseAuthHelper firebaseAuthHelper) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // data source's users.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRemoteDataSourceImp(firestore, firebaseAuthHelper));
  }
}
