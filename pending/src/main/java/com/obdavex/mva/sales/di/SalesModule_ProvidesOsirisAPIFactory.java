/*
 * Supplies the MVServices binding, which carries a javax.inject.Named qualifier, by calling
 * SalesModule.providesOsirisAPI with no other dependencies. get() calls the module on each request
 * and stores no instance.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.controller.network.retrofit_services.MVServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for SalesModule
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SalesModule_ProvidesOsirisAPIFactory implements Factory<MVServices> {
  private final SalesModule module;

  public SalesModule_ProvidesOsirisAPIFactory(SalesModule module) {
    this.module = module;
  }

  @Override
  public MVServices get() {
    return providesOsirisAPI(module);
  }

  public static SalesModule_ProvidesOsirisAPIFactory create(SalesModule module) {
    return new SalesModule_ProvidesOsirisAPIFactory(module);
  }

  public static MVServices providesOsirisAPI(SalesModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesOsirisAPI());
  }
}
