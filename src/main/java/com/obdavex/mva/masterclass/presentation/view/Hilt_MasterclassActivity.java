/*
 * Gives the masterclass activity Dagger Hilt injection on top of PostPurchaseActivity. One
 * ActivityComponentManager per instance, created lazily under a lock, supplies
 * generatedComponent(), the Hilt-aware default ViewModel factory and the saved-state handle
 * holders. inject() casts the component to MasterclassComponent and injects this activity once,
 * guarded by a flag. Holders are set up after super.onCreate and cleared after super.onDestroy, so
 * onCreate must reach its super call first.
 */
package com.obdavex.mva.masterclass.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.MasterclassComponent;
import unnamed.PostPurchaseActivity;

public abstract class Hilt_MasterclassActivity extends PostPurchaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written inside the lock is visible to threads that read it on the
   * lock-free path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MasterclassActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityContextListener(this, 24));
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
   * Called only from inside the locked block in componentManager(), so a new manager is built once
   * per activity.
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
      // Set before the call, so a second inject() does nothing even if the first one failed
      // partway.
      injected = true;
      ((MasterclassComponent) generatedComponent()).injectMasterclassActivity(UnsafeCasts.<MasterclassActivity>unsafeCast(this));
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
    componentManager().clearSavedStateHandleHolders();
  }
}
