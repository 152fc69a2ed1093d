/*
 * Dagger component that builds the announcements graph from AppComponent's bindings and
 * NewsFeedModule, then injects an AnnouncementsFragment.
 */
package com.obdavex.mva.news.announcements.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import dagger.Component

@ActivityScope
@Component(
  dependencies = [
    AppComponent::class
  ],
  modules = [
    NewsFeedModule::class
  ]
)
interface NewsFeedComponent {

  fun inject(announcementsFragment: AnnouncementsFragment)
}
