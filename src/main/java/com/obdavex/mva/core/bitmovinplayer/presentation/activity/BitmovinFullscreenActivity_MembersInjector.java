/*
 * Fills the isFeatureEnabledUseCase field of a BitmovinFullscreenActivity. The untyped
 * injectMembers(Object) casts its argument and forwards to the typed overload. That overload takes
 * one IsFeatureEnabledUseCase from the stored provider and writes it through the static
 * injectIsFeatureEnabledUseCase.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.activity;

import com.obdavex.mva.core.common.IsFeatureEnabledUseCase;

import dagger.MembersInjector;
import unnamed.DependencyProvider;

public final class BitmovinFullscreenActivity_MembersInjector implements MembersInjector {
  private final DependencyProvider isFeatureEnabledUseCaseProvider;

  private BitmovinFullscreenActivity_MembersInjector(
      DependencyProvider isFeatureEnabledUseCaseProvider) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  public static MembersInjector create(
      DependencyProvider isFeatureEnabledUseCaseProvider) {
    return new BitmovinFullscreenActivity_MembersInjector(isFeatureEnabledUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((BitmovinFullscreenActivity) instance);
  }

  public void injectMembers(BitmovinFullscreenActivity instance) {
    injectIsFeatureEnabledUseCase(instance,
        (IsFeatureEnabledUseCase) isFeatureEnabledUseCaseProvider.get());
  }

  public static void injectIsFeatureEnabledUseCase(BitmovinFullscreenActivity instance,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    // The field is assigned directly, so it must not be private. Calling injectMembers again
    // replaces the value with a fresh provider result.
    instance.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
  }
}
