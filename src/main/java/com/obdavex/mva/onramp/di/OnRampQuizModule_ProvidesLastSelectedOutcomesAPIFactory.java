/*
 * Hands out the last-selected-outcomes API by calling the module's no-argument
 * providesLastSelectedOutcomesAPI, with no dependencies of its own; the remote data source factory
 * takes its result.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.module_profile.api.LastSelectedOutcomesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory implements Factory<LastSelectedOutcomesAPI> {
  private final OnRampQuizModule module;

  public OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory(OnRampQuizModule module) {
    this.module = module;
  }

  @Override
  public LastSelectedOutcomesAPI get() {
    // Nothing is cached, so every call asks the module for the value again.
    return providesLastSelectedOutcomesAPI(module);
  }

  public static OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory create(
      OnRampQuizModule module) {
    return new OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory(module);
  }

  public static LastSelectedOutcomesAPI providesLastSelectedOutcomesAPI(OnRampQuizModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesLastSelectedOutcomesAPI());
  }
}
