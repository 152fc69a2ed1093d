/*
 * Adds Dagger Hilt wiring to the all-favourites activity on top of BaseActivity.
 * componentManager() creates one ActivityComponentManager on first use and reuses it, and
 * generatedComponent(), the Hilt-aware ViewModel factory and the saved-state handle holders depend
 * on it. inject() casts the component to AllFavouritesComponent and injects this activity only on
 * its first call. onCreate and onDestroy set up and clear the holders after their super calls.
 */
package com.obdavex.mva.favourites.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.AllFavouritesComponent;
import unnamed.BaseActivity;

public abstract class Hilt_AllFavouritesActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain field with no lock, so the once-only guard in inject() relies on calls coming from the
   * thread that runs the activity's callbacks.
   */
  private boolean injected = false;

  public Hilt_AllFavouritesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityContextListener2(this, 3));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass may return its own manager; componentManager() calls it at most once
   * per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AllFavouritesComponent) generatedComponent()).injectAllFavouritesActivity(UnsafeCasts.<AllFavouritesActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy, mirroring the setup in onCreate; componentManager() still
    // returns the same manager here.
    componentManager().clearSavedStateHandleHolders();
  }
}
