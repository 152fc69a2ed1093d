package com.obdavex.loginmodule.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseLoginActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lock in componentManager() gives other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run, even if the context listener fires again.
   */
  private boolean injected = false;

  public Hilt_BaseLoginActivity() {
    _initHiltInternal();
  }

  /**
   * Creates the manager lazily, at most once per activity.
   */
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Every constructor must call _initHiltInternal(); one that skipped it would leave injected
   * fields unset.
   */
  public Hilt_BaseLoginActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection waits for the context, which becomes available inside super.onCreate, before
   * subclass onCreate code runs.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate comes first so injection is done before the holder is set up.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * Casts the component to the injector interface; the cast fails at run time if the component
   * does not implement it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      BaseLoginActivity_GeneratedInjector injector = (BaseLoginActivity_GeneratedInjector) generatedComponent();
      BaseLoginActivity _castedComponent = UnsafeCasts.unsafeCast(this);
      injector.injectBaseLoginActivity(_castedComponent);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  private void initSavedStateHandleHolder() {
    componentManager().initSavedStateHandleHolders();
  }
}
