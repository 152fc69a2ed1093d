/*
 * Dagger component for the news container screen, scoped to an activity, that takes the bindings
 * AppComponent exposes plus three modules and injects them into NewsContainerFragment's fields.
 */
package com.obdavex.mva.news.container.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.news.notifications.di.NotificationsModule
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule
import dagger.Component

@Component(
  dependencies = [AppComponent::class],
  modules = [NotificationsModule::class, StandAloneCoursesModule::class, NewsContainerModule::class]
)
@ActivityScope
interface NewsContainerComponent {
  fun inject(fragment: NewsContainerFragment)
}
