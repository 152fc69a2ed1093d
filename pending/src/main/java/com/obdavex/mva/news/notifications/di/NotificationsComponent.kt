/*
 * Dagger component that injects NotificationsFragment using bindings from the two listed modules;
 * any binding those modules lack must be exposed by AppComponent.
 */
package com.obdavex.mva.news.notifications.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule
import dagger.Component

@ActivityScope
@Component(
  modules = [StandAloneCoursesModule::class, NotificationsModule::class],
  dependencies = [AppComponent::class])
interface NotificationsComponent {
  fun inject(fragment: NotificationsFragment)
}
