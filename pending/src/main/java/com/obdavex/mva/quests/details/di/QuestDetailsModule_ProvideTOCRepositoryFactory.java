/*
 * Builds a QuestDetailsRepository from seven inputs by passing them to
 * QuestDetailsModule.provideTOCRepository: the remote and local quest sources, the page and group
 * sources, the enroll-user remote source, the master-class local source and the application. The
 * constructor and create() only store the module and the providers. get() pulls one value from
 * each provider and delegates to the static provideTOCRepository, which rejects a null result.
 * Each get() call repeats all seven provider lookups and one module call, and this class holds no
 * repository between calls.
 */
package com.obdavex.mva.quests.details.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.details.data.QuestDetailsRepository;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;
import com.obdavex.mva.quests.groups.GroupDataSource;
import com.obdavex.mva.quests.pages.PageDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestDetailsModule_ProvideTOCRepositoryFactory implements Factory<QuestDetailsRepository> {
  /**
   * This module's provideTOCRepository does the actual construction, and every get() call reuses
   * the same module object.
   */
  private final QuestDetailsModule module;

  private final Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider;

  private final Provider<QuestsLocalDataSource> questsLocalDataSourceProvider;

  private final Provider<PageDataSource> pageDataSourceProvider;

  private final Provider<GroupDataSource> groupDataSourceProvider;

  private final Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider;

  private final Provider<MasterClassLocalDataSource> masterClassLocalDataSourceProvider;

  private final Provider<MVApplication> applicationProvider;

  /**
   * ScopeMetadata records the activity scope of this binding, but nothing in this class acts on
   * it.
   */
  public QuestDetailsModule_ProvideTOCRepositoryFactory(QuestDetailsModule module,
      Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<QuestsLocalDataSource> questsLocalDataSourceProvider,
      Provider<PageDataSource> pageDataSourceProvider,
      Provider<GroupDataSource> groupDataSourceProvider,
      Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider,
      Provider<MasterClassLocalDataSource> masterClassLocalDataSourceProvider,
      Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.questsRemoteDataSourceProvider = questsRemoteDataSourceProvider;
    this.questsLocalDataSourceProvider = questsLocalDataSourceProvider;
    this.pageDataSourceProvider = pageDataSourceProvider;
    this.groupDataSourceProvider = groupDataSourceProvider;
    this.enrollUserRemoteDataSourceProvider = enrollUserRemoteDataSourceProvider;
    this.masterClassLocalDataSourceProvider = masterClassLocalDataSourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestDetailsRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order, from remote quests first to application last. If one throws, the later providers are
    // not called and no repository is built.
    return provideTOCRepository(module, questsRemoteDataSourceProvider.get(), questsLocalDataSourceProvider.get(), pageDataSourceProvider.get(), groupDataSourceProvider.get(), enrollUserRemoteDataSourceProvider.get(), masterClassLocalDataSourceProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, and it calls no provider.
   */
  public static QuestDetailsModule_ProvideTOCRepositoryFactory create(QuestDetailsModule module,
      Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<QuestsLocalDataSource> questsLocalDataSourceProvider,
      Provider<PageDataSource> pageDataSourceProvider,
      Provider<GroupDataSource> groupDataSourceProvider,
      Provider<EnrollUserRemoteDataSource> enrollUserRemoteDataSourceProvider,
      Provider<MasterClassLocalDataSource> masterClassLocalDataSourceProvider,
      Provider<MVApplication> applicationProvider) {
    return new QuestDetailsModule_ProvideTOCRepositoryFactory(module, questsRemoteDataSourceProvider, questsLocalDataSourceProvider, pageDataSourceProvider, groupDataSourceProvider, enrollUserRemoteDataSourceProvider, masterClassLocalDataSourceProvider, applicationProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers. The parameter named
   * questDataSource receives the QuestsLocalDataSource.
   */
  public static QuestDetailsRepository provideTOCRepository(QuestDetailsModule instance,
      QuestsRemoteDataSource questsRemoteDataSource, QuestsLocalDataSource questDataSource,
      PageDataSource pageDataSource, GroupDataSource groupDataSource,
      EnrollUserRemoteDataSource enrollUserRemoteDataSource,
      MasterClassLocalDataSource masterClassLocalDataSource, MVApplication application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTOCRepository(questsRemoteDataSource, questDataSource, pageDataSource, groupDataSource, enrollUserRemoteDataSource, masterClassLocalDataSource, application));
  }
}
