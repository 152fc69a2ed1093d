/*
 * Produces a PremiumEventsRemoteDataSource by passing a PremiumEventsAPI to
 * LiveEventDetailModule.providesPremiumEventsRemoteDataSource. get() first pulls the API from its
 * provider, so the API binding is resolved before the data source is built, and then calls the
 * static method. A null result is refused.
 */
package com.obdavex.mva.events.di;

import com.obdavex.mva.events.data.api.PremiumEventsAPI;
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveEventDetailModule_ProvidesPremiumEventsRemoteDataSourceFactory implements Factory<PremiumEventsRemoteDataSource> {
  private final LiveEventDetailModule module;

  /**
   * Read once per get() call. The factory keeps no reference to the API it receives.
   */
  private final Provider<PremiumEventsAPI> premiumEventsAPIProvider;

  public LiveEventDetailModule_ProvidesPremiumEventsRemoteDataSourceFactory(
      LiveEventDetailModule module, Provider<PremiumEventsAPI> premiumEventsAPIProvider) {
    this.module = module;
    this.premiumEventsAPIProvider = premiumEventsAPIProvider;
  }

  @Override
  public PremiumEventsRemoteDataSource get() {
    return providesPremiumEventsRemoteDataSource(module, premiumEventsAPIProvider.get());
  }

  public static LiveEventDetailModule_ProvidesPremiumEventsRemoteDataSourceFactory create(
      LiveEventDetailModule module, Provider<PremiumEventsAPI> premiumEventsAPIProvider) {
    return new LiveEventDetailModule_ProvidesPremiumEventsRemoteDataSourceFactory(module, premiumEventsAPIProvider);
  }

  public static PremiumEventsRemoteDataSource providesPremiumEventsRemoteDataSource(
      LiveEventDetailModule instance, PremiumEventsAPI premiumEventsAPI) {
    // Throws NullPointerException when the module returns null, so the non-null rule holds for
    // every caller, including direct static use.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumEventsRemoteDataSource(premiumEventsAPI));
  }
}
