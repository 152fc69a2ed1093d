/*
 * Supplies FirebaseFirestore by calling the module's providesFirebaseFirestore on each get(). No
 * other dependency is needed, so only the module is stored. A null return becomes a
 * NullPointerException instead of being passed on.
 */
package com.obdavex.mva.common.di;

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
    "rawtypes"
})
public final class AppModule_ProvidesFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseFirestoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // get() delegates to the static helper so that both paths share the same null check.
    return providesFirebaseFirestore(module);
  }

  public static AppModule_ProvidesFirebaseFirestoreFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseFirestoreFactory(module);
  }

  public static FirebaseFirestore providesFirebaseFirestore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseFirestore());
  }
}
