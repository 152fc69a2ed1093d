/*
 * Dagger component that injects ProgramsFragment, drawing on six modules and AppComponent's
 * exposed bindings.
 */
package com.obdavex.mva.ui.home.programs.di

import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule
import com.obdavex.mva.profile.update_profile.di.UpdateMetaTagModule
import com.obdavex.mva.quests.di.QuestModule
import com.obdavex.mva.series.di.SeriesModule
import com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment
import dagger.Component

/**
 * Scoped bindings here, including the ProgramsModule factory, live as long as this component
 * instance, even though it serves a fragment.
 */
@ActivityScope
@Component(
    modules = [
        ProgramsModule::class,
        UpdateMetaTagModule::class,
        InitializerModule::class,
        SeriesModule::class,
        QuestModule::class,
        ImageAssetModule::class
    ],
    dependencies = [AppComponent::class]
)
interface ProgramsComponent {
  /**
   * The fragment's injected members stay unset until this is called.
   */
  fun inject(fragment: ProgramsFragment)
}
