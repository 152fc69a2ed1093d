/*
 * Turns a Retrofit instance into a LanguageAPI by delegating to LanguageModule.provideLanguageAPI.
 * get() fetches Retrofit from the provider each time and routes it through the static method. That
 * method rejects a null result from the module.
 */
package com.obdavex.mva.profile.language_settings.di;

import com.obdavex.mva.profile.language_settings.data.api.LanguageAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageModule_ProvideLanguageAPIFactory implements Factory<LanguageAPI> {
  private final LanguageModule module;

  /**
   * Supplies the Retrofit handed to the module. In DaggerLanguageComponent this is the
   * AppComponent-backed provider that itself refuses null.
   */
  private final Provider<Retrofit> graphQLProvider;

  public LanguageModule_ProvideLanguageAPIFactory(LanguageModule module,
      Provider<Retrofit> graphQLProvider) {
    this.module = module;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public LanguageAPI get() {
    return provideLanguageAPI(module, graphQLProvider.get());
  }

  public static LanguageModule_ProvideLanguageAPIFactory create(LanguageModule module,
      Provider<Retrofit> graphQLProvider) {
    return new LanguageModule_ProvideLanguageAPIFactory(module, graphQLProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null. An
   * absent API therefore fails here, not later at a call site.
   */
  public static LanguageAPI provideLanguageAPI(LanguageModule instance, Retrofit graphQL) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageAPI(graphQL));
  }
}
