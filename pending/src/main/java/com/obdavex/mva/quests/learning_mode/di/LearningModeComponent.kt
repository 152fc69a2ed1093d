/*
 * Dagger graph for learning mode: combines LearningModeModule with AppComponent's exposed
 * bindings, kept once per activity scope.
 */
package com.obdavex.mva.quests.learning_mode.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.learning_mode.presentation.view.ChooseLearningModeActivity
import dagger.Component

@ActivityScope
@Component(modules = [LearningModeModule::class], dependencies = [AppComponent::class])
interface LearningModeComponent {
    /**
     * Only the choose screen receives injected members here.
     */
    fun inject(chooseLearningModeActivity: ChooseLearningModeActivity)
}
