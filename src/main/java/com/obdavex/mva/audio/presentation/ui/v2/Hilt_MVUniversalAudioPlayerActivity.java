package com.obdavex.mva.audio.presentation.ui.v2;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.MVUniversalAudioPlayerActivityComponent;

/**
 * Base injection container for MVUniversalAudioPlayerActivity.
 * <p>
 * Handles dependency injection and lifecycle management; extends the
 * network status aware base activity.
 */
public abstract class Hilt_MVUniversalAudioPlayerActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
  /**
   * Component manager for handling dependency injection.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock object for thread-safe component manager access.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Flag indicating if injection has already been performed.
   */
  private boolean injected = false;

  public Hilt_MVUniversalAudioPlayerActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Initializes Hilt injection mechanisms.
   * Sets up the context available listener.
   */
  private void _initHiltInternal() {
    // Must be added in the constructor. A listener added later could miss the moment the context
    // becomes available, which precedes onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this, 19));
  }

  /**
   * Initializes SavedState handle holders through the component manager.
   */
  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  /**
   * Returns thread-safe component manager instance.
   * Creates component manager on first access if not already initialized.
   *
   * @return ActivityComponentManager instance for dependency injection
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Once the volatile field is set, callers return here without taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock. Without it, two threads that both saw null would each build
        // a manager, and one would be lost.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for dependency injection.
   *
   * @return New ActivityComponentManager instance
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
    // The superclass factory is passed in so view models outside the generated component are still
    // created by it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies into the activity.
   * Performs one-time dependency injection using generated Hilt component.
   */
  public void inject() {
    if (!injected) {
      // Marked before injecting, so any call to inject() made while injection is running does
      // nothing.
      injected = true;
      ((MVUniversalAudioPlayerActivityComponent) generatedComponent()).injectMVUniversalAudioPlayerActivity(UnsafeCasts.<MVUniversalAudioPlayerActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the base activity's network status setup completes first.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Follows super.onDestroy, mirroring the onCreate order.
    componentManager().clearSavedStateHandleHolders();
  }
}
