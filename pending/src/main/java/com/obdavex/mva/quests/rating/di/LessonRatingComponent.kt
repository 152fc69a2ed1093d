/*
 * Builds the activity-scoped Dagger graph for the lesson rating screen, combining objects exposed
 * by AppComponent with the rating and initializer modules.
 */
package com.obdavex.mva.quests.rating.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity
import dagger.Component

@ActivityScope
@Component(
  dependencies = [AppComponent::class],
  modules = [LessonRatingModule::class, InitializerModule::class]
)
interface LessonRatingComponent {
  /**
   * Fills the activity's injected fields, so it must run before those fields are read.
   */
  fun inject(questLessonRating: QuestLessonRatingActivity)
}
