/*
 * Adds one-time field injection to SocialSignUpActivity: inject() overrides the inherited version
 * and passes this object to the SocialSignUpInjector obtained from its component.
 */
package com.obdavex.mva.ui.launcher;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.SocialSignUpInjector;

public abstract class Hilt_SocialSignUpActivity extends BaseSignupActivity {
  /**
   * Private here, so it is independent of any injected flag held by BaseSignupActivity's
   * superclasses.
   */
  private boolean injected = false;

  // Body of @Inject
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SocialSignUpInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSocialSignUpActivity(((SocialSignUpActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public Hilt_SocialSignUpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new ActivityContextListener(this, 7));
  }
}
