/*
 * Wires Hilt injection into the Eve chat activity through an ActivityComponentManager that is
 * created on first use and then kept. An anonymous listener added in the constructor calls
 * inject() once the activity's context is available. inject() then has the manager's component
 * inject the activity. The default ViewModel factory wraps the superclass factory with Hilt's
 * activity factory. onCreate prepares the manager's SavedStateHandle holders after the superclass
 * onCreate, and onDestroy clears them after the superclass onDestroy.
 */
package com.obdavex.mva.eve.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.EveChatActivityComponent;

public abstract class Hilt_EveChatActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This is set before the injection call, so repeat calls do nothing and a first injection that
   * threw is not retried.
   */
  private boolean injected = false;

  public Hilt_EveChatActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Adding the listener in the constructor ties injection to the moment the context becomes
    // available. The listener is in place before that moment arrives.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
  }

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

  public void inject() {
    if (!injected) {
      injected = true;
      ((EveChatActivityComponent) generatedComponent()).injectEveChatActivity(UnsafeCasts.<EveChatActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Manually clear all SavedStateHandleHolders from ViewModels managed by this Activity.
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock and the second null check stop two threads from each creating a manager. Once one
    // is set, the volatile read skips locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
