/*
 * Supplies the list of custom command action strings from the module's
 * provideCustomCommandActions; no inputs are needed, so the module is the only state.
 */
package com.obdavex.mva.core.audio.di;

import java.util.List;

import factories.DependencyFactory;

import helpers.AnalyticsHelper;

public final class MVAudioPlayerGlobalDependencies_ProvideCustomCommandActionsFactory implements DependencyFactory  {

  private final MVAudioPlayerGlobalDependencies module;

  public MVAudioPlayerGlobalDependencies_ProvideCustomCommandActionsFactory(
      MVAudioPlayerGlobalDependencies module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Calls the module on each get(); this class holds no list of its own between calls.
    return provideCustomCommandActions(module);
  }

  public static MVAudioPlayerGlobalDependencies_ProvideCustomCommandActionsFactory create(
      MVAudioPlayerGlobalDependencies module) {
    return new MVAudioPlayerGlobalDependencies_ProvideCustomCommandActionsFactory(module);
  }

  /**
   * The result passes AnalyticsHelper.checkNotNull and is returned as the same reference the
   * module gave.
   */
  public static List<String> provideCustomCommandActions(
      MVAudioPlayerGlobalDependencies instance) {
    List<String> customActions = instance.provideCustomCommandActions();
    AnalyticsHelper.checkNotNull(customActions);
    return customActions;
  }
}
