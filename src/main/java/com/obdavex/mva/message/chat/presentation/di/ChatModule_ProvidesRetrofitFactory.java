/*
 * Exposes ChatModule.providesRetrofit as a factory with no inputs. get calls the module each time,
 * and a null Retrofit raises NullPointerException. Caching is left to the DoubleCheck wrapper the
 * component adds, and that single instance then feeds the friend-management API factory.
 */
package com.obdavex.mva.message.chat.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChatModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final ChatModule module;

  public ChatModule_ProvidesRetrofitFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module);
  }

  public static ChatModule_ProvidesRetrofitFactory create(ChatModule module) {
    return new ChatModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
