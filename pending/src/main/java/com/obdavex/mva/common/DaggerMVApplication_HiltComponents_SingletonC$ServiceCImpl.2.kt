// Set aside from DaggerMVApplication_HiltComponents_SingletonC$ServiceCImpl.kt: inject entries of services that are not built yet (lines kept, same order).
import com.obdavex.mva.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceV2
import unnamed.AppModule2
import com.obdavex.mva.series.mediaconsumption.controller.MusicServiceImpl

  override fun injectMVPlayerMediaServiceV2(service: MVPlayerMediaServiceV2) {
    injectMVPlayerMediaServiceV22(service)
  }

  private fun injectMVPlayerMediaServiceV22(service: MVPlayerMediaServiceV2): MVPlayerMediaServiceV2 {
    service.trackingRepo = singletonCImpl.trackingV2Repository()
    return service
  }

  override fun injectMusicServiceImpl(musicServiceImpl: MusicServiceImpl) {
  }
