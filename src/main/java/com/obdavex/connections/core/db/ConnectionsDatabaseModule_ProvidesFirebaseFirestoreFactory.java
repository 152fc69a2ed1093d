/*
 * Supplies FirebaseFirestore from the module; unlike the DAO factories beside it, it needs no
 * AppDatabase, so the module is its only input.
 */
package com.obdavex.connections.core.db;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final ConnectionsDatabaseModule module;

  public ConnectionsDatabaseModule_ProvidesFirebaseFirestoreFactory(
      ConnectionsDatabaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // Every get() calls the module again; the factory keeps no instance of its own.
    return providesFirebaseFirestore(module);
  }

  public static ConnectionsDatabaseModule_ProvidesFirebaseFirestoreFactory create(
      ConnectionsDatabaseModule module) {
    return new ConnectionsDatabaseModule_ProvidesFirebaseFirestoreFactory(module);
  }

  public static FirebaseFirestore providesFirebaseFirestore(ConnectionsDatabaseModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injection never receives a null FirebaseFirestore.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseFirestore());
  }
}
