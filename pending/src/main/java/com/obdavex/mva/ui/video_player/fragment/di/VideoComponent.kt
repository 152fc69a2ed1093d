/*
 * Activity-scoped Dagger component that depends on AppComponent for its shared bindings, adds the
 * video, initializer and tracking modules, and injects an MVPlayerFragment.
 */
package com.obdavex.mva.ui.video_player.fragment.di

import com.obdavex.mva.analytics.di.TrackingV2Module
import com.obdavex.mva.common.di.AppComponent
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],
    modules = [VideoModule::class, InitializerModule::class, TrackingV2Module::class])
interface VideoComponent {

  fun inject(mvPlayerFragment: MVPlayerFragment)
}
