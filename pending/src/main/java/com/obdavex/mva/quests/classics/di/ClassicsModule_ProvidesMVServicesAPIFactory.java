/*
 * Supplies MVServices by calling ClassicsModule.providesMVServicesAPI, either through an instance
 * bound to one module or through the static helper; if the module returns null,
 * checkNotNullFromProvides throws.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.mva.controller.network.retrofit_services.MVServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ClassicsModule_ProvidesMVServicesAPIFactory
    implements Factory<MVServices> {
  private final ClassicsModule module;

  public ClassicsModule_ProvidesMVServicesAPIFactory(ClassicsModule module) {
    this.module = module;
  }

  @Override
  public MVServices get() {
    // The module method runs on every get; any caching comes from a wrapper, such as the
    // DoubleCheck the component puts around this factory.
    return providesMVServicesAPI(module);
  }

  public static ClassicsModule_ProvidesMVServicesAPIFactory create(ClassicsModule module) {
    return new ClassicsModule_ProvidesMVServicesAPIFactory(module);
  }

  public static MVServices providesMVServicesAPI(ClassicsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMVServicesAPI());
  }
}
