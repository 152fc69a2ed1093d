/*
 * Dagger module that supplies the discover screen's view model factory, passing along the
 * category, on-ramp, quest and location quest repositories, which the component's other modules or
 * AppComponent must provide.
 */
package com.obdavex.mva.quests.discover_tab.di

import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.discover_tab.presentation.viewmodel.DiscoverViewModelFactory
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository

import dagger.Module
import dagger.Provides

@Module
class DiscoverModule {

  /**
   * ActivityScope makes the component hand out one shared factory instance instead of a new one
   * per request.
   */
  @Provides
  @ActivityScope
  fun providesDiscoverViewModelFactory(
    categoryRepository: CategoryRepository,
    onRampRepository: OnRampRepository,
    questsRepository: QuestsRepository,
    locationQuestsRepository: LocationQuestsRepository
  ): DiscoverViewModelFactory = DiscoverViewModelFactory(
      categoryRepository,
      onRampRepository,
      questsRepository,
      locationQuestsRepository
  )
}
