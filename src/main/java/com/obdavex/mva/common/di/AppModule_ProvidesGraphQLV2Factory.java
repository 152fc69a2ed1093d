/*
 * Supplies the Retrofit from AppModule.providesGraphQLV2 as a second Retrofit binding. A @Named
 * qualifier, whose value sits on the module method, keeps it apart from the unqualified one. Every
 * get() calls the module method again, because this factory caches nothing.
 */
package com.obdavex.mva.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesGraphQLV2Factory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvidesGraphQLV2Factory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesGraphQLV2(module);
  }

  public static AppModule_ProvidesGraphQLV2Factory create(AppModule module) {
    return new AppModule_ProvidesGraphQLV2Factory(module);
  }

  public static Retrofit providesGraphQLV2(AppModule instance) {
    // A null result from the module method fails here with NullPointerException and is not handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesGraphQLV2());
  }
}
