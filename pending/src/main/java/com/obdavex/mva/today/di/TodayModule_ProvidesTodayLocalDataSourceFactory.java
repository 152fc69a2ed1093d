/*
 * Supplies a TodayLocalDataSource by passing a LoginModule from a provider to
 * TodayModule.providesTodayLocalDataSource. create binds the module and the provider. get resolves
 * the login module on each call and returns the null-checked result.
 */
package com.obdavex.mva.today.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.today.data.datasource.TodayLocalDataSource;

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
public final class TodayModule_ProvidesTodayLocalDataSourceFactory implements Factory<TodayLocalDataSource> {
  private final TodayModule module;

  // This is the only dependency. It is read once per get call and never stored by this class.
  private final Provider<LoginModule> loginModuleProvider;

  public TodayModule_ProvidesTodayLocalDataSourceFactory(TodayModule module,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public TodayLocalDataSource get() {
    return providesTodayLocalDataSource(module, loginModuleProvider.get());
  }

  public static TodayModule_ProvidesTodayLocalDataSourceFactory create(TodayModule module,
      Provider<LoginModule> loginModuleProvider) {
    return new TodayModule_ProvidesTodayLocalDataSourceFactory(module, loginModuleProvider);
  }

  public static TodayLocalDataSource providesTodayLocalDataSource(TodayModule instance,
      LoginModule loginModule) {
    // Throws a NullPointerException if the module method yields null, so callers of get never
    // receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesTodayLocalDataSource(loginModule));
  }
}
