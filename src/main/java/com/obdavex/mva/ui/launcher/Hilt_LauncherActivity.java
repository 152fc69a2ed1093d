/*
 * Wires LauncherActivity into Hilt on top of MVBaseActivity. A single ActivityComponentManager,
 * built lazily under a lock, provides the activity component. inject() uses that component once to
 * fill LauncherActivity's fields. Saved-state holders are initialized after super.onCreate and
 * cleared after super.onDestroy, and ViewModel creation is routed through Hilt's factory.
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

import unnamed.LauncherActivityEntryPoint;
import unnamed.ActivityContextListener;

public abstract class Hilt_LauncherActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Set only inside the synchronized block of componentManager(); volatile makes the finished
   * object visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * After the first inject() call this stays true, so repeated calls do nothing.
   */
  private boolean injected = false;

  // Body of @Inject
  public void inject() {
    if (!injected) {
      injected = true;
      ((LauncherActivityEntryPoint) generatedComponent()).injectLauncherActivity(UnsafeCasts.<LauncherActivity>unsafeCast(this));
    }
  }

  public Hilt_LauncherActivity() {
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
      // Registering here, in the constructor, means the listener exists before onCreate dispatches
      // context-available listeners.
      addOnContextAvailableListener(new ActivityContextListener(this, 3));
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
    // The unlocked check keeps later calls lock-free; the locked recheck prevents two managers
    // when threads race.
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
    // Wraps the superclass factory, which still serves view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }
}
