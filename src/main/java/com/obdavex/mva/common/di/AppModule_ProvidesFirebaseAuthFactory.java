/*
 * Supplies FirebaseAuth by calling the module's providesFirebaseAuth on each get(), with no
 * dependency beyond the module itself. The result is checked for null before it is returned.
 */
package com.obdavex.mva.common.di;

import com.google.firebase.auth.FirebaseAuth;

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
public final class AppModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return providesFirebaseAuth(module);
  }

  public static AppModule_ProvidesFirebaseAuthFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseAuthFactory(module);
  }

  public static FirebaseAuth providesFirebaseAuth(AppModule instance) {
    // This static form lets other code obtain the same binding without creating this class, and it
    // still enforces the non-null rule.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAuth());
  }
}
