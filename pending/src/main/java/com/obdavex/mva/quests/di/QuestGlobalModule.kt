/*
 * Binds the quest data layer at singleton scope. DAOs are taken from the app database and wrapped
 * into local, page and group data sources. These are paired with a remote source over two API
 * versions and assembled into one shared quest repository. Every provider here is @Singleton, so a
 * component holding this module builds each object once and hands the same instance to all
 * consumers. The database and DAOs are typed as nullable, so a missing database propagates as null
 * DAOs instead of failing injection.
 */
package com.obdavex.mva.quests.di

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.dao.QuestResourceDao
import com.obdavex.mva.database.entities.group.GroupDao
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.CategoryQuestDao
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.data.api.QuestAPI
import com.obdavex.mva.quests.data.api.QuestAPIv2
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSourceImpl
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSourceImpl
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSourceImpl
import com.obdavex.mva.quests.groups.GroupDataSource
import com.obdavex.mva.quests.groups.GroupDataSourceImpl
import com.obdavex.mva.quests.pages.PageDataSource
import com.obdavex.mva.quests.pages.PageDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class QuestGlobalModule {

    /**
     * Global repository that downloads and store quests globally
     */
    @Provides
    @Singleton
    fun providesQuestDownloader(
        questsRemoteDataSource: QuestsRemoteDataSource,
        questsLocalDataDataSource: QuestsLocalDataSource,
        pageDataSource: PageDataSource,
        groupDataSource: GroupDataSource
    ): QuestsRepository = QuestsRepositoryImpl(
        questsRemoteDataSource = questsRemoteDataSource,
        questsLocalDataSource = questsLocalDataDataSource,
        pageDataSource = pageDataSource,
        groupDataSource = groupDataSource
    )

    /**
     * Enrollment uses the v1 QuestAPI together with the same QuestsLocalDataSource instance the
     * repository receives, so both act on one local data source object.
     */
    @Provides
    @Singleton
    fun provideEnrollUserDataSource(
        questApiService: QuestAPI,
        questsLocalDataSource: QuestsLocalDataSource
    ): EnrollUserRemoteDataSource =
        EnrollUserRemoteDataSourceImpl(questApiService, questsLocalDataSource)

    /**
     * The remote source receives both the v1 and v2 quest APIs. Which calls use which version is
     * decided inside QuestsRemoteDataSourceImpl.
     */
    @Provides
    @Singleton
    fun provideQuestClassRemoteHelper(
        questAPI: QuestAPI,
        questAPIv2: QuestAPIv2
    ): QuestsRemoteDataSource {
        return QuestsRemoteDataSourceImpl(questAPI, questAPIv2)
    }

    /**
     * All four DAOs arrive nullable. If the database binding was null, the local data source is
     * built with null DAOs rather than injection failing.
     */
    @Provides
    @Singleton
    fun provideQuestClassLocalHelper(
        questDao: Quest.IDao?,
        questResourceDao: QuestResourceDao?,
        sectionDao: Section.IDao?,
        categoryQuestDao: CategoryQuestDao?
    ): QuestsLocalDataSource {
        return QuestsLocalDataSourceImpl(
            questDao = questDao,
            questResourceDao = questResourceDao,
            sectionDao = sectionDao,
            categoryQuestDao = categoryQuestDao
        )
    }

    @Provides
    @Singleton
    fun providePageDataSourceImpl(
        pageDAO: Page.IDao?
    ): PageDataSource {
        return PageDataSourceImpl(
            pageDAO = pageDAO
        )
    }

    @Provides
    @Singleton
    fun provideQuestDao(appDatabase: AppDatabase?): Quest.IDao? {
        return appDatabase?.questsDao()
    }

    @Provides
    @Singleton
    fun provideSectionDao(appDatabase: AppDatabase?): Section.IDao? {
        return appDatabase?.questSectionDao()
    }

    @Provides
    @Singleton
    fun provideQuestResourceDao(appDatabase: AppDatabase?): QuestResourceDao? {
        return appDatabase?.questResourceDao()
    }

    @Provides
    @Singleton
    fun provideGroupDao(appDatabase: AppDatabase?): GroupDao? {
        return appDatabase?.groupDao()
    }

    @Provides
    @Singleton
    fun providePageDao(appDatabase: AppDatabase?): Page.IDao? {
        return appDatabase?.questPageDao()
    }

    @Provides
    @Singleton
    fun provideCategoryQuestDao(appDatabase: AppDatabase?): CategoryQuestDao? {
        return appDatabase?.categoryQuestDao()
    }

    /**
     * Groups, like pages, get a dedicated source that goes straight to the repository rather than
     * through QuestsLocalDataSource.
     */
    @Singleton
    @Provides
    fun provideGroupDataSource(groupDao: GroupDao?): GroupDataSource =
        GroupDataSourceImpl(groupDao = groupDao)

}
