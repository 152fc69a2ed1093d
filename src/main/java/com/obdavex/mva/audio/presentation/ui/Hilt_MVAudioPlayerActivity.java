package com.obdavex.mva.audio.presentation.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.MVAudioPlayerActivityComponent;

/**
 * Abstract base injection container class for MVAudioPlayerActivity.
 * <p>
 * Handles dependency injection and lifecycle management for the audio player activity.
 */
public abstract class Hilt_MVAudioPlayerActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Manages activity component lifecycle and dependency injection framework integration.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock object to ensure thread-safe access to componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Flag to ensure injection runs only once.
   */
  private boolean injected = false;

  public Hilt_MVAudioPlayerActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Initializes the Hilt injection system internals.
   */
  private void _initHiltInternal() {
    // Added during construction so it fires when the context is attached, before onCreate runs.
    addOnContextAvailableListener(new ActivityContextListener(this, 17));
  }

  /**
   * Initializes SavedState handle holders.
   */
  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  /**
   * Returns thread-safe ActivityComponentManager instance.
   *
   * @return Thread-safe instance of ActivityComponentManager
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Unlocked fast path. The lock is taken only while the manager is still null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so a thread that waited does not replace a manager another
        // thread already built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates ActivityComponentManager for dependency injection.
   *
   * @return ActivityComponentManager instance to be cached and returned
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
    // Wraps the superclass factory, which remains the fallback for view models the generated
    // component does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies into this activity once.
   */
  public void inject() {
    if (!injected) {
      // The flag flips before the component call, so a re-entrant call from injection code is a
      // no-op.
      injected = true;
      ((MVAudioPlayerActivityComponent) generatedComponent()).injectMVAudioPlayerActivity(UnsafeCasts.<MVAudioPlayerActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come after super.onCreate, because the base class's onCreate is expected to finish
    // before the holders are set up.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs only after super.onDestroy has returned.
    componentManager().clearSavedStateHandleHolders();
  }
}
