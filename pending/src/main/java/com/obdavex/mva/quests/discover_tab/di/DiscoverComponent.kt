/*
 * Dagger component that builds the discover screen's object graph and fills the injected members
 * of a DiscoverFragment. It takes shared bindings from AppComponent and combines them with the
 * listed feature modules under ActivityScope, so scoped bindings such as the view model factory
 * are created once per component instance.
 */
package com.obdavex.mva.quests.discover_tab.di

import com.obdavex.mva.categories.di.CategoryModule
import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule
import com.obdavex.mva.onramp.di.OnRampModule
import com.obdavex.mva.onramp.di.OnRampQuizModule
import com.obdavex.mva.quests.di.QuestModule
import com.obdavex.mva.quests.discover_tab.presentation.view.fragment.DiscoverFragment
import com.obdavex.mva.quests.location.di.LocationQuestsModule

import dagger.Component

@ActivityScope
@Component(
  dependencies = [AppComponent::class],
  modules = [
    DiscoverModule::class,
    CategoryModule::class,
    OnRampModule::class,
    OnRampQuizModule::class,
    QuestModule::class,
    LocationQuestsModule::class,
    ImageAssetModule::class,
    InitializerModule::class
  ]
)
interface DiscoverComponent {

  fun inject(discoverFragment: DiscoverFragment)
}
