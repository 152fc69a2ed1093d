/*
 * Builds a new CategoryRemoteDataSourceImpl from a FirebaseFirestore instance and a
 * FirebaseAuthHelper, each fetched from its provider on every get() call; nothing is cached.
 */
package com.obdavex.mva.categories.data.remote;

import com.google.firebase.firestore.FirebaseFirestore;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;

import factories.DependencyFactory;

import unnamed.DependencyProvider;

public final class CategoryRemoteDataSourceImpl_Factory implements DependencyFactory  {

  private DependencyProvider fireStoreProvider;

  private DependencyProvider firebaseAuthHelperProvider;

  public CategoryRemoteDataSourceImpl_Factory(DependencyProvider fireStoreProvider, DependencyProvider firebaseAuthHelperProvider) {
    this.fireStoreProvider = fireStoreProvider;
    this.firebaseAuthHelperProvider = firebaseAuthHelperProvider;
  }

  @Override
  public final Object get() {
    // Firestore is fetched before the auth helper; each cast throws ClassCastException if its
    // provider yields another type.
    FirebaseFirestore fireStore = (FirebaseFirestore) fireStoreProvider.get();

    FirebaseAuthHelper firebaseAuthHelper = (FirebaseAuthHelper) firebaseAuthHelperProvider.get();

    return new CategoryRemoteDataSourceImpl(fireStore, firebaseAuthHelper);
  }
}
