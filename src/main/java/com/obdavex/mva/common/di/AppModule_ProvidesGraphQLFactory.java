/*
 * Supplies the Retrofit from AppModule.providesGraphQL to the Dagger graph. The factory holds no
 * cached value, so every get() calls the module method again, and the Singleton scope named in the
 * metadata has to be applied outside this class.
 */
package com.obdavex.mva.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesGraphQLFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvidesGraphQLFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesGraphQL(module);
  }

  public static AppModule_ProvidesGraphQLFactory create(AppModule module) {
    return new AppModule_ProvidesGraphQLFactory(module);
  }

  public static Retrofit providesGraphQL(AppModule instance) {
    // Throws NullPointerException if the module method returns null, so a null Retrofit never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesGraphQL());
  }
}
