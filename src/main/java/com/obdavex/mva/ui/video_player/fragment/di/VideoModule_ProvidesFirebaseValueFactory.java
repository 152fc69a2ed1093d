/*
 * Supplies the Boolean that VideoModule's providesFirebaseValue computes from a
 * FirebaseRemoteConfig. Each get pulls a remote config from the provider and calls the module
 * again, so this factory does no caching of its own.
 */
package com.obdavex.mva.ui.video_player.fragment.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class VideoModule_ProvidesFirebaseValueFactory implements Factory<Boolean> {
  private final VideoModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public VideoModule_ProvidesFirebaseValueFactory(VideoModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public Boolean get() {
    return providesFirebaseValue(module, firebaseRemoteConfigProvider.get());
  }

  public static VideoModule_ProvidesFirebaseValueFactory create(VideoModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new VideoModule_ProvidesFirebaseValueFactory(module, firebaseRemoteConfigProvider);
  }

  // The primitive boolean returned here is boxed into a Boolean when get returns it.
  public static boolean providesFirebaseValue(VideoModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return instance.providesFirebaseValue(firebaseRemoteConfig);
  }
}
