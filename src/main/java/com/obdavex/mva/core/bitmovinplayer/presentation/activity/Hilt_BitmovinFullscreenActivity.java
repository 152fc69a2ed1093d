/*
 * Base class for BitmovinFullscreenActivity that connects it to Hilt. The constructor registers a
 * context-available listener, so inject runs as soon as a Context exists and before the subclass
 * uses its fields. inject casts the activity component to
 * BitmovinFullscreenActivity_GeneratedInjector and lets it fill the fields. The lazily created
 * component manager is shared by generatedComponent, by onCreate, which sets up the saved-state
 * handle holders, and by onDestroy, which clears them.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.NetworkStatusActivity;

public abstract class Hilt_BitmovinFullscreenActivity extends NetworkStatusActivity implements GeneratedComponentManagerHolder {
  /**
   * The volatile field together with the lock in componentManager gives double-checked locking.
   * Once the manager is set, the first null test skips the lock. The second test stops two threads
   * from both creating a manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BitmovinFullscreenActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns a repeated context-available callback, or an explicit inject call, into a
    // no-op, so the fields are set at most once per activity instance.
    if (!injected) {
      injected = true;
      ((BitmovinFullscreenActivity_GeneratedInjector) generatedComponent()).injectBitmovinFullscreenActivity(UnsafeCasts.<BitmovinFullscreenActivity>unsafeCast(this));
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
    componentManager().clearSavedStateHandleHolders();
  }
}
