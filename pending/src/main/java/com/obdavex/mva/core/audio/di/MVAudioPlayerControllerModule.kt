/*
 * Hilt module that gives each ViewModel scope the single AudioPlayerController held by
 * AudioModule, and fails fast with IllegalStateException if the startup initializer has not
 * finished.
 */
package com.obdavex.mva.core.audio.di

import audiomodule.AudioModule
import controller.AudioPlayerController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class MVAudioPlayerControllerModule {
  @Provides
  @ViewModelScoped
  fun getAudioPlayerController(): AudioPlayerController {
    check(AudioModule.initialized) { "AudioModule is not initialized. Call MVAudioPlayerCoreInitializer.initialize() first." }
    // Returns the shared instance rather than building a new one.
    return AudioModule.audioController
  }
}
