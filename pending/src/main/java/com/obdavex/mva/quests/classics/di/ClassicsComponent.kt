/*
 * Activity-scoped Dagger component that builds the classics screen's graph from AppComponent
 * bindings plus the classics, standalone-courses and initializer modules, then injects it into
 * CoursesFragment.
 */
package com.obdavex.mva.quests.classics.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.quests.classics.presentation.view.fragment.CoursesFragment
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule
import dagger.Component

@ActivityScope
@Component(
  dependencies = [AppComponent::class],
  modules = [
    ClassicsModule::class,
    StandAloneCoursesModule::class,
    InitializerModule::class
  ]
)
interface ClassicsComponent {
  fun inject(coursesFragment: CoursesFragment)
}
