/*
 * Wires ForgotPasswordActivity into Hilt on top of MVBaseActivity. componentManager() lazily
 * creates one ActivityComponentManager, and generatedComponent() and inject() read the activity
 * component through it. The lifecycle overrides start saved-state holders after super.onCreate and
 * clear them after super.onDestroy. ViewModel requests go through Hilt's factory first.
 */
package com.obdavex.mva.ui.launcher;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.ForgotPasswordEntryPoint;

public abstract class Hilt_ForgotPasswordActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Written once under componentManagerLock; volatile so the unlocked read in componentManager()
   * never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the entry point's injector runs only on the first call.
   */
  private boolean injected = false;

  // Body of @Inject
  public void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordEntryPoint) generatedComponent()).injectForgotPasswordActivity(UnsafeCasts.<ForgotPasswordActivity>unsafeCast(this));
    }
  }

  public Hilt_ForgotPasswordActivity() {
    super();
    _initHiltInternal();
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  private void _initHiltInternal() {
      // Added in the constructor, before any lifecycle call, so it runs when the context first
      // becomes available.
      addOnContextAvailableListener(new ActivityContextListener(this, 9));
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: only the first caller, or racing first callers, take the lock, and
    // the recheck inside keeps one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built from the component; any other class is left to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
