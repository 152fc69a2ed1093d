/*
 * Turns ProfessionModule's providesProfessionAPI into a Factory. Each get takes a Retrofit from
 * its provider and hands it to the module, which builds the ProfessionAPI. Nothing is cached here;
 * in the profession component, a DoubleCheck wrapper keeps one API per component.
 */
package com.obdavex.mva.profile.profession.di;

import com.obdavex.mva.profile.profession.data.api.ProfessionAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionModule_ProvidesProfessionAPIFactory implements Factory<ProfessionAPI> {
  private final ProfessionModule module;

  // In DaggerProfessionComponent this is a GetRetrofitProvider, which reads the AppComponent's
  // Retrofit and rejects null.
  private final Provider<Retrofit> graphQLProvider;

  public ProfessionModule_ProvidesProfessionAPIFactory(ProfessionModule module,
      Provider<Retrofit> graphQLProvider) {
    this.module = module;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public ProfessionAPI get() {
    return providesProfessionAPI(module, graphQLProvider.get());
  }

  public static ProfessionModule_ProvidesProfessionAPIFactory create(ProfessionModule module,
      Provider<Retrofit> graphQLProvider) {
    return new ProfessionModule_ProvidesProfessionAPIFactory(module, graphQLProvider);
  }

  public static ProfessionAPI providesProfessionAPI(ProfessionModule instance, Retrofit graphQL) {
    // A null API from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesProfessionAPI(graphQL));
  }
}
