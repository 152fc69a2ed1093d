/*
 * Builds the QuestsRepository binding from four data sources: remote quests, local quests, pages
 * and groups. get() resolves each provider in turn and passes the four results to
 * QuestGlobalModule.providesQuestDownloader through the static helper, which rejects a null
 * result. The Singleton scope is only recorded as metadata here. The factory keeps no instance, so
 * every get() asks the module for a repository again unless the caller caches it.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.groups.GroupDataSource;
import com.obdavex.mva.quests.pages.PageDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QuestGlobalModule_ProvidesQuestDownloaderFactory implements Factory<QuestsRepository> {
  private final QuestGlobalModule module;

  private final Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider;

  private final Provider<QuestsLocalDataSource> questsLocalDataDataSourceProvider;

  private final Provider<PageDataSource> pageDataSourceProvider;

  private final Provider<GroupDataSource> groupDataSourceProvider;

  public QuestGlobalModule_ProvidesQuestDownloaderFactory(QuestGlobalModule module,
      Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<QuestsLocalDataSource> questsLocalDataDataSourceProvider,
      Provider<PageDataSource> pageDataSourceProvider,
      Provider<GroupDataSource> groupDataSourceProvider) {
    this.module = module;
    this.questsRemoteDataSourceProvider = questsRemoteDataSourceProvider;
    this.questsLocalDataDataSourceProvider = questsLocalDataDataSourceProvider;
    this.pageDataSourceProvider = pageDataSourceProvider;
    this.groupDataSourceProvider = groupDataSourceProvider;
  }

  @Override
  public QuestsRepository get() {
    // Java evaluates arguments left to right, so the remote, local, page and group providers are
    // resolved in that order, and all four are resolved before the module runs. A failure in any
    // of them stops the call before a repository is built.
    return providesQuestDownloader(module, questsRemoteDataSourceProvider.get(), questsLocalDataDataSourceProvider.get(), pageDataSourceProvider.get(), groupDataSourceProvider.get());
  }

  public static QuestGlobalModule_ProvidesQuestDownloaderFactory create(
      QuestGlobalModule module,
      Provider<QuestsRemoteDataSource> questsRemoteDataSourceProvider,
      Provider<QuestsLocalDataSource> questsLocalDataDataSourceProvider,
      Provider<PageDataSource> pageDataSourceProvider,
      Provider<GroupDataSource> groupDataSourceProvider) {
    return new QuestGlobalModule_ProvidesQuestDownloaderFactory(module, questsRemoteDataSourceProvider, questsLocalDataDataSourceProvider, pageDataSourceProvider, groupDataSourceProvider);
  }

  public static QuestsRepository providesQuestDownloader(QuestGlobalModule instance,
      QuestsRemoteDataSource questsRemoteDataSource,
      QuestsLocalDataSource questsLocalDataSource, PageDataSource pageDataSource,
      GroupDataSource groupDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // QuestsRepository from this factory is never null, unlike the @Nullable DAO factories in this
    // package.
    return Preconditions.checkNotNullFromProvides(instance.providesQuestDownloader(questsRemoteDataSource, questsLocalDataSource, pageDataSource, groupDataSource));
  }
}
