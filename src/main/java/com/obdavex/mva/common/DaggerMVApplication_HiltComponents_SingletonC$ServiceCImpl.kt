/*
 * Injects dependencies into the app's Android services. Each public inject override forwards to a
 * private helper that assigns the service's fields and returns the same instance, and the
 * overrides ignore that return value. Most values come from the singleton component. The audio
 * playback service instead gets a tracking repository built through this component's own
 * TrackingV2Module. No helper caches anything, so each injection asks the singleton or the module
 * again.
 */
package com.obdavex.mva.common

import android.app.Service
import com.obdavex.mva.analytics.di.TrackingV2Module
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.controller.fcm.FirebaseMessagingServiceExt
import com.obdavex.mva.core.download.LessonDownloadService
import com.obdavex.mva.core.download.LessonDownloadService_MembersInjector
import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaService

internal class `DaggerMVApplication_HiltComponents_SingletonC$ServiceCImpl`(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  service: Service
) : MVApplication_HiltComponents.ServiceC() {
  private val serviceCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ServiceCImpl` = this

  /**
   * The tracking module is installed per service component, as it is per activity component.
   */
  private val trackingV2Module: TrackingV2Module = TrackingV2Module()

  override fun injectFirebaseMessagingServiceExt(ext: FirebaseMessagingServiceExt) {
    injectFirebaseMessagingServiceExt2(ext)
  }

  override fun injectLessonDownloadService(service: LessonDownloadService) {
    injectLessonDownloadService2(service)
  }

  override fun injectMVAudioPlayerPlayBackService(service: MVAudioPlayerPlayBackService) {
    injectMVAudioPlayerPlayBackService2(service)
  }

  override fun injectMeditationDownloadService(service: MeditationDownloadService) {
    injectMeditationDownloadService2(service)
  }

  /**
   * Runs once for each call of the override above, so injecting the same instance twice assigns
   * both helpers again.
   */
  private fun injectFirebaseMessagingServiceExt2(ext: FirebaseMessagingServiceExt):
      FirebaseMessagingServiceExt {
    ext.brazeHelper = singletonCImpl.brazeHelper()
    // The Amplitude helper comes from the singleton component's initializer module on every
    // injection, not from a stored field.
    ext.amplitudeHelper = singletonCImpl.initializerModule.provideAmplitudeHelper(singletonCImpl.mvApplication())
    return ext
  }

  private fun injectLessonDownloadService2(service: LessonDownloadService): LessonDownloadService {
    // The download utility is set through LessonDownloadService_MembersInjector rather than by
    // direct assignment, unlike the meditation download service below.
    LessonDownloadService_MembersInjector.injectDownloadUtils(service, singletonCImpl.downloadUtil())
    return service
  }

  /**
   * providesRetrofit(), providesService() and providesRepository() run innermost first, so every
   * injection creates a new Retrofit, service and repository.
   */
  private fun injectMVAudioPlayerPlayBackService2(service: MVAudioPlayerPlayBackService):
      MVAudioPlayerPlayBackService {
    // The player service receives only the tracking repository, built anew on each injection.
    service.trackingRepo = trackingV2Module.providesRepository(singletonCImpl.mvApplication(),
        singletonCImpl.initializerModule.providesLoginModule(),
        trackingV2Module.providesService(trackingV2Module.providesRetrofit()))
    return service
  }

  private fun injectMeditationDownloadService2(service: MeditationDownloadService):
      MeditationDownloadService {
    // Uses the same singletonCImpl.downloadUtil() source as the lesson download service.
    service.downloadUtils = singletonCImpl.downloadUtil()
    return service
  }

  override fun injectExoPlayerService(service: ExoPlayerService) {
    injectExoPlayerService2(service)
  }

  private fun injectExoPlayerService2(service: ExoPlayerService): ExoPlayerService {
    // Both fields come from the singleton component, so this player gets its tracking repository
    // from the same source as the two MVPlayer media services.
    service.mixerManager = singletonCImpl.mixerManager()
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  override fun injectMVPlayerMediaJobService(service: MVPlayerMediaJobService) {
    injectMVPlayerMediaJobService2(service)
  }

  override fun injectMVPlayerMediaService(service: MVPlayerMediaService) {
    injectMVPlayerMediaService2(service)
  }

  private fun injectMVPlayerMediaJobService2(service: MVPlayerMediaJobService): MVPlayerMediaJobService
      {
    // The job service and the media service below both receive the repository from the same
    // singleton call.
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  private fun injectMVPlayerMediaService2(service: MVPlayerMediaService): MVPlayerMediaService {
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }
}
