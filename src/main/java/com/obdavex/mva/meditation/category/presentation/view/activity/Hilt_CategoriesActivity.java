/*
 * Dagger Hilt base for the categories activity on top of MVBaseActivityWithNetworkStatus. The
 * constructor registers ActivityInjectorListener with kind 0, and when the context becomes
 * available it calls inject(), which casts the lazily built component to CategoriesComponent and
 * injects this activity once. The same ActivityComponentManager also backs the Hilt ViewModel
 * factory and the saved-state handle holders set up in onCreate and cleared in onDestroy.
 */
package com.obdavex.mva.meditation.category.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.CategoriesComponent;

public abstract class Hilt_CategoriesActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CategoriesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Kind 0 makes the listener cast back to Hilt_CategoriesActivity; any other value would cast
    // to Hilt_CategoryResourcesActivity and throw ClassCastException here.
    addOnContextAvailableListener(new ActivityInjectorListener(this, 0));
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
    // The superclass factory is kept as the fallback for ViewModels that Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeat calls, from the listener or elsewhere, return without injecting again.
    if (!injected) {
      injected = true;
      ((CategoriesComponent) generatedComponent()).injectCategoriesActivity(UnsafeCasts.<CategoriesActivity>unsafeCast(this));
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
