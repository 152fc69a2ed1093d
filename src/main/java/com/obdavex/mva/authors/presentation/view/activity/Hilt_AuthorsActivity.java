package com.obdavex.mva.authors.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AuthorsActivityComponent;
import unnamed.ActivityContextListener2;

/**
 * Base injection container for AuthorsActivity.
 * <p>
 * Handles dependency injection and SavedState handle holders; extends the
 * network status aware base activity.
 */
public abstract class Hilt_AuthorsActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {

  /** Component manager for dependency injection. */
  private volatile ActivityComponentManager componentManager;

  /** Lock object for thread-safe component manager access. */
  private final Object componentManagerLock = new Object();

  /** Flag to track injection status. */
  private boolean injected = false;

  public Hilt_AuthorsActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Initializes dependency injection.
   * Sets up the context available listener.
   */
  private void _initHiltInternal() {
    // Added in the constructor so it runs when the context attaches, before onCreate.
    addOnContextAvailableListener(new ActivityContextListener2(this, 6));
  }

  /**
   * Initializes SavedState handle holders through the component manager.
   */
  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  /**
   * Returns the thread-safe component manager.
   * Creates the component manager on first call.
   *
   * @return The component manager instance
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking on every call after the first creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check under the lock keeps concurrent first calls from building two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   *
   * @return A new ActivityComponentManager instance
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
    // Keeps the superclass factory as the fallback for view models outside the generated
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies.
   * Runs only once; later calls do nothing.
   */
  public void inject() {
    if (!injected) {
      // Set before calling the component, so a nested inject() returns without injecting twice.
      injected = true;
      ((AuthorsActivityComponent) generatedComponent()).injectAuthorsActivity(UnsafeCasts.<AuthorsActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Depends on the component manager and runs after super.onCreate, so the base class's onCreate
    // finishes first.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Called after super.onDestroy has completed.
    componentManager().clearSavedStateHandleHolders();
  }
}
