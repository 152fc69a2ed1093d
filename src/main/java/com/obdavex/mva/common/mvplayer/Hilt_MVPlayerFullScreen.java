/*
 * Connects a full-screen player activity to an activity-scoped dependency component and to Hilt's
 * view-model factory. The constructor registers a context-available listener, and
 * componentManager() lazily creates the ActivityComponentManager that every other method reads.
 * onCreate sets up saved-state handle holders after the superclass has created the activity, and
 * onDestroy clears them after the superclass has torn it down. The injection itself is in
 * inject(), which runs at most once per instance; this class never calls it.
 */
package com.obdavex.mva.common.mvplayer;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.MVPlayerFullScreenComponent;

public abstract class Hilt_MVPlayerFullScreen
    extends MVBaseActivity implements GeneratedComponentManagerHolder {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MVPlayerFullScreen() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so it is in place before the activity
    // receives its context.
    addOnContextAvailableListener(new ActivityContextListener(this, 18));
  }

  /**
   * Sets up the saved state handle holders used by the Hilt view models of this activity.
   */
  private void initSavedStateHandleHolders() {
    ActivityComponentManager activityComponentManager =
        (ActivityComponentManager) componentManager();
    activityComponentManager.initSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory, so view models known to the component come from it
    // and all others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked null check skips the lock once the manager exists; the check inside the lock
    // keeps two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // Later calls are no-ops because the flag is set before the component is asked to inject.
    if (!injected) {
      injected = true;
      ((MVPlayerFullScreenComponent) generatedComponent())
          .injectMVPlayerFullScreen((MVPlayerFullScreen) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holders are set up only once the superclass has created
    // the activity.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityComponentManager activityComponentManager =
        (ActivityComponentManager) componentManager();
    // Paired with the setup in onCreate; the manager comes from componentManager(), so the holders
    // are cleared on the same manager they were set up on.
    activityComponentManager.clearSavedStateHandleHolders();
  }
}
