/*
 * Dagger component for the favourites screens. It takes shared bindings from AppComponent, builds
 * the rest from FavouritesModule and InitializerModule, and injects into the favourites activity
 * and the lessons fragment.
 */
package com.obdavex.mva.favourites.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FavouritesModule::class, InitializerModule::class],
)
interface FavouritesComponent {
  fun inject(activity: AllFavouritesActivity)

  fun inject(fragment: LessonsFragment)
}
