/*
 * Supplies FirebaseFunctions through the module's providesFirebaseFunctions, with the module as
 * its only state and no provider inputs. The factory keeps no instance, so each get() runs the
 * module method afresh.
 */
package com.obdavex.mva.common.di;

import com.google.firebase.functions.FirebaseFunctions;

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
public final class AppModule_ProvidesFirebaseFunctionsFactory implements Factory<FirebaseFunctions> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseFunctionsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFunctions get() {
    return providesFirebaseFunctions(module);
  }

  public static AppModule_ProvidesFirebaseFunctionsFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseFunctionsFactory(module);
  }

  public static FirebaseFunctions providesFirebaseFunctions(AppModule instance) {
    // Throws a NullPointerException when the module returns null, so injected consumers can assume
    // a value is present.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseFunctions());
  }
}
