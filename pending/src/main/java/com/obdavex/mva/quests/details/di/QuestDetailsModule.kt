/*
 * Dagger module that wires the quest-details chain: the repository is built from the data sources
 * and the application, the domain model from the repository, and the view-model factory from the
 * domain model. Every provider is ActivityScope, so within one QuestDetailsComponent the factory,
 * the domain model and the repository are each created once and shared.
 */
package com.obdavex.mva.quests.details.di

import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.details.data.QuestDetailsRepository
import com.obdavex.mva.quests.details.data.QuestDetailsRepositoryImpl
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import com.obdavex.mva.quests.details.domain.QuestDetailsDomainModel
import com.obdavex.mva.quests.details.presentation.viewmodel.QuestDetailsViewModelFactory
import com.obdavex.mva.quests.groups.GroupDataSource
import com.obdavex.mva.quests.pages.PageDataSource
import dagger.Module
import dagger.Provides

@Module
class QuestDetailsModule {

    @Provides
    @ActivityScope
    fun provideTOCDomainModel(repo: QuestDetailsRepository) =
        QuestDetailsDomainModel(repo)

    /**
     * The data sources and MVApplication are not built here, so Dagger must find them in the
     * component's other modules or in AppComponent, or the graph fails to compile.
     */
    @Provides
    @ActivityScope
    fun provideTOCRepository(
        questsRemoteDataSource: QuestsRemoteDataSource,
        questsLocalDataSource: QuestsLocalDataSource,
        pageDataSource: PageDataSource,
        groupDataSource: GroupDataSource,
        enrollUserRemoteDataSource: EnrollUserRemoteDataSource,
        masterClassLocalDataSource: MasterClassLocalDataSource,
        application: MVApplication
    ): QuestDetailsRepository {
        return QuestDetailsRepositoryImpl(
            questsRemoteDataSource,
            questsLocalDataSource,
            pageDataSource,
            groupDataSource,
            enrollUserRemoteDataSource,
            masterClassLocalDataSource,
            application
        )
    }

    /**
     * The factory receives the scoped domain model, so every view model it creates shares that
     * instance's mutable group and page state.
     */
    @Provides
    @ActivityScope
    fun provideTOCViewModelFactory(
        questDetailsDomainModel: QuestDetailsDomainModel
    ): QuestDetailsViewModelFactory {
        return QuestDetailsViewModelFactory(
            questDetailsDomainModel
        )
    }
}
