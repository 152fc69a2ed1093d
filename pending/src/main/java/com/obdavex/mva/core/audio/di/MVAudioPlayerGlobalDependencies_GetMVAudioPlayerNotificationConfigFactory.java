/*
 * Produces an MVAudioPlayerNotificationConfig by fetching a Context and a list of custom action
 * strings from two providers and handing them to the module's getMVAudioPlayerNotificationConfig.
 * The result goes through AnalyticsHelper.checkNotNull and is returned; nothing is cached between
 * get() calls.
 */
package com.obdavex.mva.core.audio.di;

import android.content.Context;

import java.util.List;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

import notification.MVAudioPlayerNotificationConfig;

import unnamed.DependencyProvider;

public final class MVAudioPlayerGlobalDependencies_GetMVAudioPlayerNotificationConfigFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  private final DependencyProvider contextProvider;

  /**
   * Must yield a List<String>; get() casts it without checking the element type.
   */
  private final DependencyProvider customActionsProvider;

  public MVAudioPlayerGlobalDependencies_GetMVAudioPlayerNotificationConfigFactory(
      MVAudioPlayerGlobalDependencies module, DependencyProvider contextProvider,
      DependencyProvider customActionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.customActionsProvider = customActionsProvider;
  }

  @Override
  public MVAudioPlayerNotificationConfig get() {
    // The List<String> cast is unchecked: only the List part is verified here, so a list holding
    // non-String items passes this point and fails later, when one of its elements is read as a
    // String.
    return getMVAudioPlayerNotificationConfig(module, (Context) (contextProvider.get()), (List<String>) (customActionsProvider.get()));
  }

  public static MVAudioPlayerGlobalDependencies_GetMVAudioPlayerNotificationConfigFactory create(
      MVAudioPlayerGlobalDependencies module, DependencyProvider contextProvider,
      DependencyProvider customActionsProvider) {
    return new MVAudioPlayerGlobalDependencies_GetMVAudioPlayerNotificationConfigFactory(module, contextProvider, customActionsProvider);
  }

  public static MVAudioPlayerNotificationConfig getMVAudioPlayerNotificationConfig(
      MVAudioPlayerGlobalDependencies instance, Context context, List<String> customActions) {
    MVAudioPlayerNotificationConfig mvAudioPlayerNotificationConfig = instance.getMVAudioPlayerNotificationConfig(context, customActions);
    AnalyticsHelper.checkNotNull(mvAudioPlayerNotificationConfig);
    return mvAudioPlayerNotificationConfig;
  }
}
