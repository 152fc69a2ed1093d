/*
 * Binds the DownloadUtil interface to a DownloadUtilImpl. get() takes an implementation from its
 * provider and passes it through MixerModule.providesDownloadUtil, whose result must not be null.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.managers.DownloadUtil;
import com.obdavex.mva.meditation.mixer.managers.DownloadUtilImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; get() itself calls the provider and the module on
 * every invocation and keeps nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MixerModule_ProvidesDownloadUtilFactory implements Factory<DownloadUtil> {
  private final MixerModule module;

  private final Provider<DownloadUtilImpl> downloadUtilProvider;

  public MixerModule_ProvidesDownloadUtilFactory(MixerModule module,
      Provider<DownloadUtilImpl> downloadUtilProvider) {
    this.module = module;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  @Override
  public DownloadUtil get() {
    return providesDownloadUtil(module, downloadUtilProvider.get());
  }

  public static MixerModule_ProvidesDownloadUtilFactory create(MixerModule module,
      Provider<DownloadUtilImpl> downloadUtilProvider) {
    return new MixerModule_ProvidesDownloadUtilFactory(module, downloadUtilProvider);
  }

  public static DownloadUtil providesDownloadUtil(MixerModule instance,
      DownloadUtilImpl downloadUtil) {
    // A null return from the module method raises NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadUtil(downloadUtil));
  }
}
