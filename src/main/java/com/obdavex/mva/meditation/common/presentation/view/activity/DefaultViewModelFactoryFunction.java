/*
 * Wraps a LockedMeditationActivity as a no-argument function whose invoke() returns that
 * activity's default ViewModelProvider factory on every call.
 */
package com.obdavex.mva.meditation.common.presentation.view.activity;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryFunction implements Function0 {
  public final LockedMeditationActivity activity;
  
  public DefaultViewModelFactoryFunction(LockedMeditationActivity activity) {
    this.activity =activity;
  }
  
  @Override
  public final Object invoke() {
    return activity.getDefaultViewModelProviderFactory();
  }
}
