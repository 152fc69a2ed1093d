/*
 * Three callbacks, each taking a View and an int, named for before, during and after an animation.
 */
package com.obdavex.mva.core.listeners;

import android.view.View;

public interface AnimationListener {
  void afterAnimation(View view, int i);

  void beforeAnimation(View view, int i);

  void duringAnimation(View view, int i);
}
