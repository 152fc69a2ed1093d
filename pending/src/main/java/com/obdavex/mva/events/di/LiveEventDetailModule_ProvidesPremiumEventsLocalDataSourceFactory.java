/*
 * Builds a PremiumEventsLocalDataSource from two DAOs by handing them to
 * LiveEventDetailModule.providesPremiumEventsLocalDataSource. The factory keeps the module and two
 * DAO providers. get() resolves both providers and passes their values to the static method, which
 * can also be called directly. A null data source from the module is rejected rather than handed
 * out.
 */
package com.obdavex.mva.events.di;

import com.obdavex.mva.database.entities.event.LiveEventsDetailDao;
import com.obdavex.mva.database.entities.event.PremiumEventDao;
import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveEventDetailModule_ProvidesPremiumEventsLocalDataSourceFactory implements Factory<PremiumEventsLocalDataSource> {
  private final LiveEventDetailModule module;

  /**
   * Queried on every get(). This factory caches nothing, so any single-instance behaviour must
   * come from the provider it is given or from a wrapper around this factory.
   */
  private final Provider<PremiumEventDao> premiumEventDaoProvider;

  private final Provider<LiveEventsDetailDao> liveEventsDetailDaoProvider;

  public LiveEventDetailModule_ProvidesPremiumEventsLocalDataSourceFactory(
      LiveEventDetailModule module, Provider<PremiumEventDao> premiumEventDaoProvider,
      Provider<LiveEventsDetailDao> liveEventsDetailDaoProvider) {
    this.module = module;
    this.premiumEventDaoProvider = premiumEventDaoProvider;
    this.liveEventsDetailDaoProvider = liveEventsDetailDaoProvider;
  }

  @Override
  public PremiumEventsLocalDataSource get() {
    // The premium DAO is fetched before the live-detail DAO, matching the parameter order of the
    // module method.
    return providesPremiumEventsLocalDataSource(module, premiumEventDaoProvider.get(), liveEventsDetailDaoProvider.get());
  }

  public static LiveEventDetailModule_ProvidesPremiumEventsLocalDataSourceFactory create(
      LiveEventDetailModule module, Provider<PremiumEventDao> premiumEventDaoProvider,
      Provider<LiveEventsDetailDao> liveEventsDetailDaoProvider) {
    return new LiveEventDetailModule_ProvidesPremiumEventsLocalDataSourceFactory(module, premiumEventDaoProvider, liveEventsDetailDaoProvider);
  }

  public static PremiumEventsLocalDataSource providesPremiumEventsLocalDataSource(
      LiveEventDetailModule instance, PremiumEventDao premiumEventDao,
      LiveEventsDetailDao liveEventsDetailDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumEventsLocalDataSource(premiumEventDao, liveEventsDetailDao));
  }
}
