/*
 * Adapts ProfessionModule's provideProfessionRemoteDataSourceImp to a Factory. On each call, get
 * asks its ProfessionAPI provider for a value and passes it to the static method, which calls the
 * module and rejects a null result. The factory caches nothing, so every get calls the module
 * method again. In the profession component it is wrapped in DoubleCheck, which keeps one remote
 * source per component.
 */
package com.obdavex.mva.profile.profession.di;

import com.obdavex.mva.profile.profession.data.api.ProfessionAPI;
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionModule_ProvideProfessionRemoteDataSourceImpFactory implements Factory<ProfessionRemoteDataSource> {
  private final ProfessionModule module;

  private final Provider<ProfessionAPI> professionAPIProvider;

  public ProfessionModule_ProvideProfessionRemoteDataSourceImpFactory(ProfessionModule module,
      Provider<ProfessionAPI> professionAPIProvider) {
    this.module = module;
    this.professionAPIProvider = professionAPIProvider;
  }

  @Override
  public ProfessionRemoteDataSource get() {
    // The API provider is resolved here, at get time, not when the factory is created.
    return provideProfessionRemoteDataSourceImp(module, professionAPIProvider.get());
  }

  public static ProfessionModule_ProvideProfessionRemoteDataSourceImpFactory create(
      ProfessionModule module, Provider<ProfessionAPI> professionAPIProvider) {
    return new ProfessionModule_ProvideProfessionRemoteDataSourceImpFactory(module, professionAPIProvider);
  }

  public static ProfessionRemoteDataSource provideProfessionRemoteDataSourceImp(ProfessionModule instance,
      ProfessionAPI professionAPI) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideProfessionRemoteDataSourceImp(professionAPI));
  }
}
