/*
 * Builds a PremiumEventRepository from a local and a remote premium-events data source, each
 * resolved from its own provider. get() reads both providers and passes the results to the module
 * method. Unlike the DAO factories, a null repository from the module fails at once. In the
 * component both inputs are DoubleCheck-wrapped, so repeated get() calls give back the same two
 * sources.
 */
package com.obdavex.mva.events.di;

import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSource;
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSource;
import com.obdavex.mva.events.data.repository.PremiumEventRepository;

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
public final class LiveEventDetailModule_ProvidePremiumEventsRepositoryFactory implements Factory<PremiumEventRepository> {
  private final LiveEventDetailModule module;

  // Reading this provider in the component can create both DAOs and the database behind them.
  private final Provider<PremiumEventsLocalDataSource> premiumEventsLocalDataSourceProvider;

  // Reading this provider in the component can create the premium-events API object first.
  private final Provider<PremiumEventsRemoteDataSource> premiumEventsRemoteDataSourceProvider;

  public LiveEventDetailModule_ProvidePremiumEventsRepositoryFactory(
      LiveEventDetailModule module,
      Provider<PremiumEventsLocalDataSource> premiumEventsLocalDataSourceProvider,
      Provider<PremiumEventsRemoteDataSource> premiumEventsRemoteDataSourceProvider) {
    this.module = module;
    this.premiumEventsLocalDataSourceProvider = premiumEventsLocalDataSourceProvider;
    this.premiumEventsRemoteDataSourceProvider = premiumEventsRemoteDataSourceProvider;
  }

  @Override
  public PremiumEventRepository get() {
    // The local source is resolved before the remote one, because Java evaluates arguments left to
    // right, so any creation they trigger happens in that order.
    return providePremiumEventsRepository(module, premiumEventsLocalDataSourceProvider.get(), premiumEventsRemoteDataSourceProvider.get());
  }

  public static LiveEventDetailModule_ProvidePremiumEventsRepositoryFactory create(
      LiveEventDetailModule module,
      Provider<PremiumEventsLocalDataSource> premiumEventsLocalDataSourceProvider,
      Provider<PremiumEventsRemoteDataSource> premiumEventsRemoteDataSourceProvider) {
    // Captures the providers themselves rather than their values, so nothing is built until get().
    return new LiveEventDetailModule_ProvidePremiumEventsRepositoryFactory(module, premiumEventsLocalDataSourceProvider, premiumEventsRemoteDataSourceProvider);
  }

  public static PremiumEventRepository providePremiumEventsRepository(LiveEventDetailModule instance,
      PremiumEventsLocalDataSource premiumEventsLocalDataSource,
      PremiumEventsRemoteDataSource premiumEventsRemoteDataSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing back null.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumEventsRepository(premiumEventsLocalDataSource, premiumEventsRemoteDataSource));
  }
}
