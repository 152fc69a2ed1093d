/*
 * A Dagger component at activity scope that field-injects the audio player fragment and several
 * media and consumption services. Its bindings come from InitializerModule, TrackingV2Module and
 * the provision methods of MVAnalyticsEntryPoint.
 */
package com.obdavex.mva.ui.audio_player.di

import com.obdavex.mva.analytics.di.TrackingV2Module
import unnamed.MVAnalyticsEntryPoint
import com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaService
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.series.media_consumption.controller.MediaConsumptionJobService
import com.obdavex.mva.series.media_consumption.controller.MediaConsumptionService
import com.obdavex.mva.series.media_consumption.controller.MusicServiceImpl
import com.obdavex.mva.ui.audio_player.AudioPlayerFragment
import dagger.Component

/**
 * Bindings marked with ActivityScope get one instance for each component instance.
 */
@ActivityScope
@Component(
    dependencies = [MVAnalyticsEntryPoint::class],
    modules = [InitializerModule::class, TrackingV2Module::class]
)
interface AudioComponent {
  /**
   * Dagger picks the inject overload by the argument's static type, so each target class needs its
   * own method.
   */
  fun inject(musicServiceImpl: MusicServiceImpl)
  fun inject(audioPlayerFragment: AudioPlayerFragment)
  fun inject(mvPlayerMediaService: MVPlayerMediaService)
  fun inject(mvPlayerMediaJobService: MVPlayerMediaJobService)
  fun inject(mediaConsumptionService: MediaConsumptionService)
  fun inject(mediaConsumptionService: MediaConsumptionJobService)
}
