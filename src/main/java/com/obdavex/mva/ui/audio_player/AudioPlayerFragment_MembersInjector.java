/*
 * Injects an AudioPlayerFragment's analytics helper and audio playback module from two Dagger
 * Providers. injectMembers fetches both and assigns them through the static setters, analytics
 * first. DaggerAudioComponent does not use this injector instance. It calls the two setters
 * itself, taking the helper from the app-level entry point and the audio module from its memoized
 * provider.
 */
package com.obdavex.mva.ui.audio_player;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.uamp.common.AudioPlaybackModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioPlayerFragment_MembersInjector implements MembersInjector<AudioPlayerFragment> {
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<AudioPlaybackModule> audioModuleProvider;

  public AudioPlayerFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AudioPlaybackModule> audioModuleProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.audioModuleProvider = audioModuleProvider;
  }

  public static MembersInjector<AudioPlayerFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<AudioPlaybackModule> audioModuleProvider) {
    return new AudioPlayerFragment_MembersInjector(mvAnalyticsHelperProvider, audioModuleProvider);
  }

  @Override
  public void injectMembers(AudioPlayerFragment instance) {
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    // If the analytics get() above throws, this line never runs and the audio module stays unset.
    injectAudioModule(instance, audioModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.audio_player.AudioPlayerFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(AudioPlayerFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.ui.audio_player.AudioPlayerFragment.audioModule")
  public static void injectAudioModule(AudioPlayerFragment instance,
      AudioPlaybackModule audioModule) {
    // Stores the value as given, with no null check.
    instance.audioModule = audioModule;
  }
}
