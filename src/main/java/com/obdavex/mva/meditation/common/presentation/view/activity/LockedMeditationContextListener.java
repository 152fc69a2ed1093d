/*
 * Links the activity's context-available callback to Hilt injection: when a context becomes
 * available it calls inject() on the stored activity, which injects only once.
 */
package com.obdavex.mva.meditation.common.presentation.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LockedMeditationContextListener implements OnContextAvailableListener {
  public final Hilt_LockedMeditationActivity activity;
  
  public LockedMeditationContextListener(Hilt_LockedMeditationActivity activity) {
    this.activity =activity;
  }
  
  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
