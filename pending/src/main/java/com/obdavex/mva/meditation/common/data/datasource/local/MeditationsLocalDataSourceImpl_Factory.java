/*
 * Builds a MeditationsLocalDataSourceImpl each time get() is called. The constructor only records
 * the twelve providers and calls none of them. get() asks every provider once, casts each result
 * to its DAO type and passes them in the target constructor's parameter order. The only state is
 * the twelve provider references, which no code here reassigns after construction.
 */
package com.obdavex.mva.meditation.common.data.datasource.local;

import com.obdavex.mva.database.entities.download.DownloadLessonDao;
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao;
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao;
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao;
import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao;
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao;
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao;
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao;
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao;
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao;
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import unnamed.DependencyProvider;

/**
 * Supplies a MeditationsLocalDataSourceImpl built from twelve DAO providers, one provider per
 * constructor parameter.
 */
public final class MeditationsLocalDataSourceImpl_Factory implements DependencyProvider {
  /**
   * Yields the OVMediaDao that becomes the first argument. Its position in the get() call, not the
   * field name, decides which parameter it fills.
   */
  private DependencyProvider mediaDaoProvider;

  private DependencyProvider seriesDaoProvider;

  private DependencyProvider recommendationDaoProvider;

  private DependencyProvider remoteKeysDaoProvider;

  private DependencyProvider questMeditationsDaoProvider;

  private DependencyProvider downloadedOVMediaDaoProvider;

  /**
   * Yields the DownloadLessonDao, the seventh argument. Its type comes from the download entities
   * package rather than the meditation DAO package.
   */
  private DependencyProvider downloadLessonDaoProvider;

  private DependencyProvider ratedMeditationsDaoProvider;

  private DependencyProvider meditationCategoryDaoProvider;

  private DependencyProvider recentMeditationsDaoProvider;

  private DependencyProvider outcomeMeditationsDaoProvider;

  /**
   * Yields the ModalityMeditationsDao, the twelfth and last argument.
   */
  private DependencyProvider modalityMeditationDaoProvider;

  /**
   * Stores each provider without checking it. A null provider is accepted here and only surfaces
   * as a NullPointerException when get() dereferences it.
   */
  public MeditationsLocalDataSourceImpl_Factory(DependencyProvider mediaDaoProvider, DependencyProvider seriesDaoProvider, DependencyProvider recommendationDaoProvider, DependencyProvider remoteKeysDaoProvider, DependencyProvider questMeditationsDaoProvider, DependencyProvider downloadedOVMediaDaoProvider, DependencyProvider downloadLessonDaoProvider, DependencyProvider ratedMeditationsDaoProvider, DependencyProvider meditationCategoryDaoProvider, DependencyProvider recentMeditationsDaoProvider, DependencyProvider outcomeMeditationsDaoProvider, DependencyProvider modalityMeditationDaoProvider) {
    // These assignments are independent of one another, so their order does not matter. Only the
    // argument order inside get() must match the target constructor.
    this.mediaDaoProvider = mediaDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.recommendationDaoProvider = recommendationDaoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
    this.questMeditationsDaoProvider = questMeditationsDaoProvider;
    this.downloadedOVMediaDaoProvider = downloadedOVMediaDaoProvider;
    this.downloadLessonDaoProvider = downloadLessonDaoProvider;
    this.ratedMeditationsDaoProvider = ratedMeditationsDaoProvider;
    this.meditationCategoryDaoProvider = meditationCategoryDaoProvider;
    this.recentMeditationsDaoProvider = recentMeditationsDaoProvider;
    this.outcomeMeditationsDaoProvider = outcomeMeditationsDaoProvider;
    this.modalityMeditationDaoProvider = modalityMeditationDaoProvider;
  }

  /**
   * Implements DependencyProvider.get(), so the instance is handed out typed only as Object.
   */
  @Override
  public final Object get() {
    // Arguments are positional and must follow the constructor's parameter order. A provider that
    // yields the wrong DAO type fails with ClassCastException here when get() runs, not at compile
    // time. Each call builds a new instance and calls get() on every provider, so this class
    // shares nothing between callers.
    return new MeditationsLocalDataSourceImpl((OVMediaDao) mediaDaoProvider.get(), (OVSeriesDao) seriesDaoProvider.get(), (MeditationRecommendationDao) recommendationDaoProvider.get(), (RemoteKeysDao) remoteKeysDaoProvider.get(), (QuestMeditationsDao) questMeditationsDaoProvider.get(), (DownloadedOVMediaDao) downloadedOVMediaDaoProvider.get(), (DownloadLessonDao) downloadLessonDaoProvider.get(), (RatedMeditationsDao) ratedMeditationsDaoProvider.get(), (MeditationCategoryDao) meditationCategoryDaoProvider.get(), (RecentMeditationsDao) recentMeditationsDaoProvider.get(), (OutcomeMeditationsDao) outcomeMeditationsDaoProvider.get(), (ModalityMeditationsDao) modalityMeditationDaoProvider.get());
  }
}
