/*
 * Supplies an OnRampAPI by passing a Retrofit taken from its provider to OnRampModule.onRampAPI on
 * each get() call. The static onRampAPI method allows the same call without a factory instance and
 * turns a null return from the module into a NullPointerException.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.mva.onramp.data.api.OnRampAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnRampModule_OnRampAPIFactory implements Factory<OnRampAPI> {
  private final OnRampModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnRampModule_OnRampAPIFactory(OnRampModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnRampAPI get() {
    // A fresh Retrofit lookup and module call happen on each get(); nothing is cached in this
    // factory.
    return onRampAPI(module, retrofitProvider.get());
  }

  public static OnRampModule_OnRampAPIFactory create(OnRampModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnRampModule_OnRampAPIFactory(module, retrofitProvider);
  }

  public static OnRampAPI onRampAPI(OnRampModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.onRampAPI(retrofit));
  }
}
