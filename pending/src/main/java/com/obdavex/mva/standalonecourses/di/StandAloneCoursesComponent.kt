/*
 * Dagger component that builds StandAloneCoursesModule's bindings on top of what AppComponent
 * exposes, then injects the course list fragment, the consumption fragment and the consumption
 * activity.
 */
package com.obdavex.mva.standalonecourses.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment
import dagger.Component

/**
 * Because the component is ActivityScope, each scoped binding is created once per component
 * instance.
 */
@Component(modules = [StandAloneCoursesModule::class], dependencies = [AppComponent::class])
@ActivityScope
interface StandAloneCoursesComponent {
  fun inject(fragment: StandAloneCoursesFragment)

  fun inject(fragment: StandAloneCourseConsumptionFragment)

  fun inject(activity: StandAloneCourseConsumptionActivity)
}
