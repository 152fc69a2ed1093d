/*
 * Supplies the quiz API object by taking a Retrofit instance from its provider and passing it to
 * the module's providesAPI method, rejecting a null result. The Retrofit it takes comes from the
 * Retrofit factory in this package, and its output is what the remote data source factory asks
 * for.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.mva.onramp.data.api.OnRampQuizAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnRampQuizModule_ProvidesAPIFactory implements Factory<OnRampQuizAPI> {
  private final OnRampQuizModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnRampQuizModule_ProvidesAPIFactory(OnRampQuizModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnRampQuizAPI get() {
    // Fetches a Retrofit from the provider on every call and keeps no instance here, so repeated
    // calls invoke the module again.
    return providesAPI(module, retrofitProvider.get());
  }

  public static OnRampQuizModule_ProvidesAPIFactory create(OnRampQuizModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnRampQuizModule_ProvidesAPIFactory(module, retrofitProvider);
  }

  public static OnRampQuizAPI providesAPI(OnRampQuizModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAPI(retrofit));
  }
}
