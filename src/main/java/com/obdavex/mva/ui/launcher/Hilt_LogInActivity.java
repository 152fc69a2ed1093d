/*
 * Adds one-time field injection to LogInActivity over BaseLoginActivity: inject() takes the
 * component this object holds and passes the object to LogInEntryPoint.
 */
package com.obdavex.mva.ui.launcher;

import com.obdavex.loginmodule.ui.BaseLoginActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.LogInEntryPoint;
import unnamed.ActivityContextListener;

public abstract class Hilt_LogInActivity extends BaseLoginActivity {
  private boolean injected = false;

  // Body of @Inject
  @Override
  public void inject() {
    if (!injected) {
      // Throws ClassCastException if nothing in the hierarchy implements
      // GeneratedComponentManagerHolder.
      injected = true;
      ((LogInEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLogInActivity(((LogInActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_LogInActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new ActivityContextListener(this, 4));
  }
}
