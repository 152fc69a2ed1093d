/*
 * Builds MixerManagerImpl instances for Dagger from a single DownloadUtil provider: get() fetches
 * a DownloadUtil and hands it to newInstance, which calls the constructor.
 */
package com.obdavex.mva.meditation.mixer.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get() itself does no caching and builds a new object
 * on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MixerManagerImpl_Factory implements Factory<MixerManagerImpl> {
  private final Provider<DownloadUtil> downloadUtilProvider;

  public MixerManagerImpl_Factory(Provider<DownloadUtil> downloadUtilProvider) {
    this.downloadUtilProvider = downloadUtilProvider;
  }

  @Override
  public MixerManagerImpl get() {
    return newInstance(downloadUtilProvider.get());
  }

  public static MixerManagerImpl_Factory create(Provider<DownloadUtil> downloadUtilProvider) {
    return new MixerManagerImpl_Factory(downloadUtilProvider);
  }

  public static MixerManagerImpl newInstance(DownloadUtil downloadUtil) {
    return new MixerManagerImpl(downloadUtil);
  }
}
