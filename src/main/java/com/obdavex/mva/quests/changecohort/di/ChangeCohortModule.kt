/*
 * Dagger module that builds the change-cohort repository and its view model factory for the
 * activity-scoped component.
 */
package com.obdavex.mva.quests.changeCohort.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import dagger.Module
import dagger.Provides

@Module
class ChangeCohortModule {

    /**
     * With ActivityScope, one repository is created for each component instance and reused for
     * later requests. It combines the quests and enrollment remote data sources.
     */
    @ActivityScope
    @Provides
    fun provideChangeCohortRepository(
        questsRemoteDataSource: QuestsRemoteDataSource,
        enrollUserRemoteDataSource: EnrollUserRemoteDataSource
    ): ChangeCohortRepository {
        return ChangeCohortRepository(questsRemoteDataSource, enrollUserRemoteDataSource)
    }

    /**
     * The factory gets that same scoped repository, so it shares one instance with every other
     * consumer in the component.
     */
    @ActivityScope
    @Provides
    fun provideChangeCohortViewModelFactory(
        changeCohortRepository: ChangeCohortRepository
    ): ChangeCohortViewModelFactory {
        return ChangeCohortViewModelFactory(changeCohortRepository)
    }
}
