/*
 * Supplies CaptureAgeGenderActivity with a lazily created ActivityComponentManager, exposes that
 * manager's generated component, and casts the component to inject the activity at most once. The
 * constructor registers a context-available listener. onCreate runs the superclass first and then
 * sets up SavedState handle holders; onDestroy clears them after the superclass finishes.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory.
 */
package com.obdavex.mva.agegender.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.CaptureAgeGenderActivityComponent;
import unnamed.ActivityContextListener2;

/**
 * Abstract base injection container for CaptureAgeGenderActivity.
 * <p>
 * Handles dependency injection and lifecycle management for the age and gender capture activity.
 * Directly extends the base MVBaseActivity implementation.
 */
public abstract class Hilt_CaptureAgeGenderActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CaptureAgeGenderActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityContextListener2(this, 12));
  }

  /**
   * Initializes SavedState handle holders.
   */
  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both passed the first null test still
        // create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates ActivityComponentManager.
   *
   * @return new ActivityComponentManager for this activity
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies into activity.
   */
  public void inject() {
    if (!injected) {
      // Set before the component call, so a repeated or re-entrant call skips injection even if
      // this one throws.
      injected = true;
      ((CaptureAgeGenderActivityComponent) generatedComponent()).injectCaptureAgeGenderActivity(UnsafeCasts.<CaptureAgeGenderActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and creates the manager here if no earlier call did.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared only after super.onDestroy has run, the reverse of the setup order in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }
}
