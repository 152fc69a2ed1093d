/*
 * Builds an MVMediaDownloadUtil for the dependency graph by delegating to the
 * MVAudioPlayerGlobalDependencies module. Each get() pulls a DownloadManager and a Context from
 * the two providers at call time. It passes them to the module's provide method and returns the
 * result after handing it to AnalyticsHelper.checkNotNull. The factory keeps no instance of its
 * own, so whether repeated get() calls share one object is up to the module.
 */
package com.obdavex.mva.core.audio.di;

import android.content.Context;

import androidx.media3.exoplayer.offline.DownloadManager;

import fe.MVMediaDownloadUtil;

import nr.DependencyFactory;

import p0.AnalyticsHelper;

import vx.DependencyProvider;

public final class MVAudioPlayerGlobalDependencies_ProvideMVMediaDownloadUtilFactory implements DependencyFactory<MVMediaDownloadUtil> {
  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider<DownloadManager> downloadManagerProvider;

  private final DependencyProvider<Context> contextProvider;

  public MVAudioPlayerGlobalDependencies_ProvideMVMediaDownloadUtilFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider<DownloadManager> downloadManagerProvider,
      DependencyProvider<Context> contextProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MVMediaDownloadUtil get() {
    return provideMVMediaDownloadUtil(module, downloadManagerProvider.get(), contextProvider.get());
  }

  public static MVAudioPlayerGlobalDependencies_ProvideMVMediaDownloadUtilFactory create(
      MVAudioPlayerGlobalDependencies module,
      DependencyProvider<DownloadManager> downloadManagerProvider,
      DependencyProvider<Context> contextProvider) {
    return new MVAudioPlayerGlobalDependencies_ProvideMVMediaDownloadUtilFactory(module, downloadManagerProvider, contextProvider);
  }

  /**
   * Static form of the provide step that can be called without a factory instance; the module's
   * result goes through AnalyticsHelper.checkNotNull before it is returned.
   */
  public static MVMediaDownloadUtil provideMVMediaDownloadUtil(
      MVAudioPlayerGlobalDependencies instance, DownloadManager downloadManager, Context context) {
    MVMediaDownloadUtil downloadUtil = instance.provideMVMediaDownloadUtil(downloadManager, context);
    AnalyticsHelper.checkNotNull(downloadUtil);
    return downloadUtil;
  }
}
