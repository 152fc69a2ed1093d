/*
 * Dagger Hilt base for the category resources activity on top of MVBaseActivityWithNetworkStatus.
 * Unlike its categories sibling, it registers a lambda that calls inject() directly rather than
 * going through ActivityInjectorListener. inject() casts the component to
 * CategoryResourcesComponent and injects once. One lazily created ActivityComponentManager backs
 * the component, the Hilt ViewModel factory and the saved-state handle holders, which are set up
 * after super.onCreate and cleared after super.onDestroy.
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

import unnamed.CategoryResourcesComponent;

public abstract class Hilt_CategoryResourcesActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the members are injected once even if it is called again after the
   * context-available listener.
   */
  private boolean injected = false;

  public Hilt_CategoryResourcesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects once the context is available.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lock-free fast path; the second null check inside the lock stops two threads from each
    // building a manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CategoryResourcesComponent) generatedComponent()).injectCategoryResourcesActivity(UnsafeCasts.<CategoryResourcesActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, by which point the context-available lambda has already run
    // inject().
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the setup in onCreate; runs after super.onDestroy on the same cached manager.
    componentManager().clearSavedStateHandleHolders();
  }
}
