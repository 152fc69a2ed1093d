/*
 * Adds one-time field injection to EmailSignUpActivity: inject() overrides the inherited version,
 * gets the component this object holds, and passes the object to EmailSignUpEntryPoint.
 */
package com.obdavex.mva.ui.launcher;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.EmailSignUpEntryPoint;
import unnamed.ActivityContextListener;

public abstract class Hilt_EmailSignUpActivity extends BaseSignupActivity {
  /**
   * Private to this class, so it is separate from any injected flag higher in the
   * BaseSignupActivity chain.
   */
  private boolean injected = false;

  // Body of @Inject
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((EmailSignUpEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectEmailSignUpActivity(((EmailSignUpActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_EmailSignUpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new ActivityContextListener(this, 27));
  }
}
