/*
 * Assembles MeditationsLocalDataSource from six DAOs, covering media, series, channels,
 * recommendations, remote keys and quest meditations, each taken from its own provider, and hands
 * them to MeditationsModule.providesMeditationsLocalDataSource. Construction and create() only
 * store the module and the providers, and nothing is resolved until get() runs. The module methods
 * for the media, channel and remote-keys DAOs are marked Nullable and unchecked, so the module
 * method here may receive null DAOs, while its own result is checked for null.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao;
import com.obdavex.mva.database.entities.meditation.dao.OVChannelDao;
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao;
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao;
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;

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
public final class MeditationsModule_ProvidesMeditationsLocalDataSourceFactory implements Factory<MeditationsLocalDataSource> {
  private final MeditationsModule module;

  private final Provider<OVMediaDao> mediaDaoProvider;

  private final Provider<OVSeriesDao> seriesDaoProvider;

  private final Provider<OVChannelDao> channelDaoProvider;

  private final Provider<MeditationRecommendationDao> recommendationDaoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  private final Provider<QuestMeditationsDao> questMeditationsDaoProvider;

  public MeditationsModule_ProvidesMeditationsLocalDataSourceFactory(MeditationsModule module,
      Provider<OVMediaDao> mediaDaoProvider, Provider<OVSeriesDao> seriesDaoProvider,
      Provider<OVChannelDao> channelDaoProvider,
      Provider<MeditationRecommendationDao> recommendationDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider,
      Provider<QuestMeditationsDao> questMeditationsDaoProvider) {
    this.module = module;
    this.mediaDaoProvider = mediaDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.recommendationDaoProvider = recommendationDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
    this.questMeditationsDaoProvider = questMeditationsDaoProvider;
  }

  // Resolves all six providers in argument order (media, series, channel, recommendation, remote
  // keys, quest meditations), because Java evaluates arguments left to right. If one provider
  // throws, the later ones are not asked and no data source is built.
  @Override
  public MeditationsLocalDataSource get() {
    return providesMeditationsLocalDataSource(module, mediaDaoProvider.get(), seriesDaoProvider.get(), channelDaoProvider.get(), recommendationDaoProvider.get(), remoteKeysDaoProvider.get(), questMeditationsDaoProvider.get());
  }

  // Does the same wiring as the constructor. The providers are stored, not called, so create()
  // resolves no DAO.
  public static MeditationsModule_ProvidesMeditationsLocalDataSourceFactory create(
      MeditationsModule module, Provider<OVMediaDao> mediaDaoProvider,
      Provider<OVSeriesDao> seriesDaoProvider, Provider<OVChannelDao> channelDaoProvider,
      Provider<MeditationRecommendationDao> recommendationDaoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider,
      Provider<QuestMeditationsDao> questMeditationsDaoProvider) {
    return new MeditationsModule_ProvidesMeditationsLocalDataSourceFactory(module, mediaDaoProvider, seriesDaoProvider, channelDaoProvider, recommendationDaoProvider, remoteKeysDaoProvider, questMeditationsDaoProvider);
  }

  // The static form serves callers that already hold all six DAOs. checkNotNullFromProvides throws
  // a NullPointerException if the module returns null, so get() never yields a null data source,
  // even though some DAO inputs may be null.
  public static MeditationsLocalDataSource providesMeditationsLocalDataSource(
      MeditationsModule instance, OVMediaDao mediaDao, OVSeriesDao seriesDao,
      OVChannelDao channelDao, MeditationRecommendationDao recommendationDao,
      RemoteKeysDao remoteKeysDao, QuestMeditationsDao questMeditationsDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesMeditationsLocalDataSource(mediaDao, seriesDao, channelDao, recommendationDao, remoteKeysDao, questMeditationsDao));
  }
}
