/*
 * Supplies a Retrofit instance straight from ChatInfoModule.providesRetrofit. With no inputs,
 * get() is a single delegating call, made afresh each time.
 */
package com.obdavex.mva.message.info.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final ChatInfoModule module;

  public ChatInfoModule_ProvidesRetrofitFactory(ChatInfoModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module);
  }

  public static ChatInfoModule_ProvidesRetrofitFactory create(ChatInfoModule module) {
    return new ChatInfoModule_ProvidesRetrofitFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, instead of
   * passing null back to the caller.
   */
  public static Retrofit providesRetrofit(ChatInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
