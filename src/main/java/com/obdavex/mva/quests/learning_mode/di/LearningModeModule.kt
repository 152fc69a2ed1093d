/*
 * Dagger bindings for learning mode: wraps the remote enrolment source in
 * LearningModeRepositoryImpl and feeds that repository into the view-model factory, each kept once
 * per activity scope.
 */
package com.obdavex.mva.quests.learning_mode.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource
import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository
import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepositoryImpl
import com.obdavex.mva.quests.learning_mode.presentation.viewmodel.LearningModeViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class LearningModeModule {
    @ActivityScope
    @Provides
    fun provideLearningModeRepository(enrollUserRemoteDataSource: EnrollUserRemoteDataSource): LearningModeRepository {
        return LearningModeRepositoryImpl(enrollUserRemoteDataSource)
    }

    @ActivityScope
    @Provides
    fun provideLearningModeViewModelFactory(learningModeRepository: LearningModeRepository): LearningModeViewModelFactory {
        return LearningModeViewModelFactory(learningModeRepository)
    }
}
