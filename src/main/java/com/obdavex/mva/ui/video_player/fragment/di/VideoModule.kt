/*
 * Provides the remote config Boolean under flag_chromecast, read once per activity-scoped
 * component and then reused.
 */
package com.obdavex.mva.ui.video_player.fragment.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides
import javax.inject.Inject

@Module
class VideoModule {

  @ActivityScope
  @Provides
  @Inject
  fun providesFirebaseValue(firebaseRemoteConfig: FirebaseRemoteConfig) =
    firebaseRemoteConfig.getBoolean("flag_chromecast")
}
