package com.obdavex.mva.controller.helpers.initializers.di

import androidx.startup.AppInitializer
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.billing.BillingHelperImpl
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.R
import com.obdavex.mva.controller.dependency_managers.MusicProviderImpl
import com.obdavex.mva.series.media_consumption.controller.MusicServiceImpl
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity
import com.obdavex.uamp.common.AudioPlaybackModule
import android.content.Intent
import dagger.Module
import dagger.Provides

/**
 * Hands the components the app-wide objects that the startup initializers set up: the login
 * module, the billing helper and the Amplitude helper.
 */
@Module
class InitializerModule {

  @ActivityScope
  @Provides
  fun providesLoginModule(): LoginModule = LoginModuleInitializer.getModule()

  @ActivityScope
  @Provides
  fun providesBillingHelper(
    application: MVApplication,
    analytics: MVAnalyticsHelper,
    loginModule: LoginModule
  ): BillingHelper = BillingHelperImpl.getInstance(application, analytics, loginModule)

  @ActivityScope
  @Provides
  fun provideAmplitudeHelper(application: MVApplication): AmplitudeHelper =
    AppInitializer.getInstance(application).initializeComponent(AmplitudeInitializer::class.java)

  /**
   * Sets up the audio module once per process: MusicServiceImpl plays the sections that
   * MusicProviderImpl holds, and its session and notification open the audio player.
   */
  @ActivityScope
  @Provides
  fun providesAudioModule(application: MVApplication): AudioPlaybackModule {
    val module = AudioPlaybackModule.getInstance()
    if (module.musicService == null) {
      module.configure(
        MusicServiceImpl::class.java,
        MusicProviderImpl(),
        Intent(application, AudioPlayerActivity::class.java),
        R.color.colorPrimary,
        R.drawable.ic_notification,
        true,
        application.getString(R.string.app_name)
      )
    }
    return module
  }
}
