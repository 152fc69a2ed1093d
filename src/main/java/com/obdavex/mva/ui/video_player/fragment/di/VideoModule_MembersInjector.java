/*
 * Uses VideoModule's providesFirebaseValue method as a member injection: injectMembers pulls a
 * FirebaseRemoteConfig from the stored provider and calls that method on the module. The static
 * helper returns the method's boolean result, but injectMembers drops it, so injecting has only
 * whatever effect the call itself has on the module.
 */
package com.obdavex.mva.ui.video_player.fragment.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class VideoModule_MembersInjector implements MembersInjector<VideoModule> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public VideoModule_MembersInjector(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<VideoModule> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new VideoModule_MembersInjector(firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(VideoModule instance) {
    injectProvidesFirebaseValue(instance, firebaseRemoteConfigProvider.get());
  }

  public static boolean injectProvidesFirebaseValue(VideoModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return instance.providesFirebaseValue(firebaseRemoteConfig);
  }
}
