package com.obdavex.mva.common

import android.app.Service
import com.obdavex.mva.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceV2
import com.obdavex.mva.controller.fcm.FirebaseMessagingServiceExt
import com.obdavex.mva.core.download.LessonDownloadService
import com.obdavex.mva.core.download.LessonDownloadService_MembersInjector
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService
import unnamed.AppModule2
import com.obdavex.mva.series.mediaconsumption.controller.MusicServiceImpl

/**
 * This service component sees only the singleton scope, so services cannot receive activity or
 * view-model bindings.
 */
internal class `DaggerMVApplication_HiltComponents_SingletonC$ServiceCImpl`(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  service: Service
) : MVApplication_HiltComponents.ServiceC() {
  private val serviceCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ServiceCImpl` = this

  /**
   * Each public inject method delegates to a private helper that assigns fields on the passed
   * service. None of those fields are set before the service makes this call.
   */
  override fun injectExoPlayerService(service: ExoPlayerService) {
    injectExoPlayerService2(service)
  }

  override fun injectFirebaseMessagingServiceExt(ext: FirebaseMessagingServiceExt) {
    injectFirebaseMessagingServiceExt2(ext)
  }

  override fun injectLessonDownloadService(service: LessonDownloadService) {
    injectLessonDownloadService2(service)
  }

  override fun injectMVAudioPlayerPlayBackService(service: MVAudioPlayerPlayBackService) {
    injectMVAudioPlayerPlayBackService2(service)
  }

  override fun injectMVPlayerMediaJobService(service: MVPlayerMediaJobService) {
    injectMVPlayerMediaJobService2(service)
  }

  override fun injectMVPlayerMediaService(service: MVPlayerMediaService) {
    injectMVPlayerMediaService2(service)
  }

  override fun injectMVPlayerMediaServiceV2(service: MVPlayerMediaServiceV2) {
    injectMVPlayerMediaServiceV22(service)
  }

  override fun injectMeditationDownloadService(service: MeditationDownloadService) {
    injectMeditationDownloadService2(service)
  }

  private fun injectExoPlayerService2(service: ExoPlayerService): ExoPlayerService {
    service.mixerManager = singletonCImpl.mixerManager()
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  private fun injectFirebaseMessagingServiceExt2(ext: FirebaseMessagingServiceExt):
      FirebaseMessagingServiceExt {
    ext.brazeHelper = singletonCImpl.brazeHelper()
    // The Amplitude helper is requested from AppModule2 with the application context on every
    // injection, not read from a stored field.
    ext.amplitudeHelper = AppModule2.provideAmplitudeHelper(`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`.getApplicationContext(singletonCImpl))
    return ext
  }

  private fun injectLessonDownloadService2(service: LessonDownloadService): LessonDownloadService {
    // LessonDownloadService gets its download util through its members injector rather than a
    // direct field assignment.
    LessonDownloadService_MembersInjector.injectDownloadUtils(service, singletonCImpl.downloadUtil())
    return service
  }

  private fun injectMVAudioPlayerPlayBackService2(service: MVAudioPlayerPlayBackService):
      MVAudioPlayerPlayBackService {
    // The four player services receive only the tracking repository, and each injection asks the
    // singleton component for it again.
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  private fun injectMVPlayerMediaJobService2(service: MVPlayerMediaJobService): MVPlayerMediaJobService
      {
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  private fun injectMVPlayerMediaService2(service: MVPlayerMediaService): MVPlayerMediaService {
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  private fun injectMVPlayerMediaServiceV22(service: MVPlayerMediaServiceV2): MVPlayerMediaServiceV2 {
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  private fun injectMeditationDownloadService2(service: MeditationDownloadService):
      MeditationDownloadService {
    service.downloadUtils = singletonCImpl.meditationDownloadUtil()
    return service
  }

  override fun injectMusicServiceImpl(musicServiceImpl: MusicServiceImpl) {
  }
}
