/*
 * Adds one-time field injection to BaseSignupActivity on top of BaseLoginActivity: inject() gets
 * the component this object holds and hands the object to BaseSignupEntryPoint.
 */
package com.obdavex.mva.ui.launcher;

import com.obdavex.loginmodule.ui.BaseLoginActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.BaseSignupEntryPoint;
import unnamed.ActivityContextListener;

public abstract class Hilt_BaseSignupActivity extends BaseLoginActivity {
  private boolean injected = false;

  // Body of @Inject
  @Override
  public void inject() {
    if (!injected) {
      // A class in this activity's hierarchy must implement GeneratedComponentManagerHolder, or
      // the checked cast throws ClassCastException here.
      injected = true;
      ((BaseSignupEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectBaseSignupActivity(((BaseSignupActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_BaseSignupActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new ActivityContextListener(this, 9));
  }
}
