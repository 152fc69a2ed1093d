package com.obdavex.mva.authors.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AuthorDetailsInjector;
import unnamed.ActivityContextListener2;

/**
 * Abstract base injection container for AuthorDetailsActivity.
 * <p>
 * Handles dependency injection and SavedState handle holders; extends the
 * network status aware base activity.
 */
public abstract class Hilt_AuthorDetailsActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager() sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). Once true it stays true for this activity.
   */
  private boolean injected = false;

  public Hilt_AuthorDetailsActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Initializes Hilt injection internals.
   * Sets up the context available listener.
   */
  private void _initHiltInternal() {
    // Registered from the constructor so it is in place before the context is available, which
    // comes ahead of onCreate.
    addOnContextAvailableListener(new ActivityContextListener2(this, 5));
  }

  /**
   * Initializes SavedState handle holders through the component manager.
   */
  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  /**
   * Returns a thread-safe component manager instance.
   * Creates the component manager on first call.
   *
   * @return ActivityComponentManager instance for dependency injection
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Fast path: skip the lock once the manager is set.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so only one manager is ever created and cached.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager instance.
   * Override to provide a custom component manager if needed.
   *
   * @return ActivityComponentManager instance for this activity
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which stays the fallback for view models the generated
    // component does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies into this activity.
   * Runs only once; later calls do nothing.
   */
  public void inject() {
    if (!injected) {
      // Flag set before the component call, so re-entry during injection is ignored.
      injected = true;
      ((AuthorDetailsInjector) generatedComponent()).injectAuthorDetailsActivity(UnsafeCasts.<AuthorDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After super.onCreate, so the base activity's setup runs first.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Holders are cleared after super.onDestroy, reversing nothing done in between.
    componentManager().clearSavedStateHandleHolders();
  }
}
