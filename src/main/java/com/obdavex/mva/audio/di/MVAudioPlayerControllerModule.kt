/*
 * Hilt module that gives view models the audio controller held by MVAudioPlayerCoreInitializer,
 * which AudioV2Initializer fills at app startup.
 */
package com.obdavex.mva.audio.di

import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerCoreInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class MVAudioPlayerControllerModule {

  val audioPlayerController: AudioPlayerController
    @Provides
    @ViewModelScoped
    get() = MVAudioPlayerCoreInitializer.controller
}
