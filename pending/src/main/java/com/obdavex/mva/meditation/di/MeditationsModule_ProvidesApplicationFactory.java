/*
 * Supplies the Application object held by MeditationsModule; no other dependency is needed, so the
 * factory keeps only the module reference.
 */
package com.obdavex.mva.meditation.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeditationsModule_ProvidesApplicationFactory implements Factory<Application> {
  private final MeditationsModule module;

  public MeditationsModule_ProvidesApplicationFactory(MeditationsModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static MeditationsModule_ProvidesApplicationFactory create(MeditationsModule module) {
    return new MeditationsModule_ProvidesApplicationFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
  // never hands out null, which is why get() carries no Nullable mark.
  public static Application providesApplication(MeditationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
