package com.obdavex.mva.audio.di

import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerCoreInitializer
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@InstallIn(ViewModelComponent::class)
class MVAudioPlayerControllerModule {

  val audioPlayerController: AudioPlayerController
    @ViewModelScoped
    get() = MVAudioPlayerCoreInitializer.controller
}
