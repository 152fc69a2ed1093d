/*
 * Gives HomeActivity its Hilt wiring. A lazily built ActivityComponentManager supplies the
 * activity component, and inject() asks that component to fill HomeActivity's fields once.
 * Saved-state holders are set up after super.onCreate and cleared after super.onDestroy, and the
 * default ViewModel factory is wrapped so that view models can come from the component.
 */
package com.obdavex.mva.ui.home;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HomeActivityEntryPoint;
import unnamed.ActivityContextListener;

public abstract class Hilt_HomeActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {

  /**
   * Built at most once, by componentManager(); volatile so that a thread that sees it non-null
   * also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run once; later calls return without touching the component.
   */
  private boolean injected = false;

  // Body of @Inject
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivityEntryPoint) generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }

  public Hilt_HomeActivity() {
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
      // Registered in the constructor so the listener is in place before onCreate dispatches
      // context-available listeners.
      addOnContextAvailableListener(new ActivityContextListener(this, 2));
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
    // The unlocked check skips the lock once the manager exists; the locked recheck stops two
    // racing threads from each building one.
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
    // Hilt's factory builds Hilt view models from the component and falls back to the superclass
    // factory for all others.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
