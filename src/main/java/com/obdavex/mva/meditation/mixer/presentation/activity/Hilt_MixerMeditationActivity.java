/*
 * Connects this activity, built on MeditationMixerActivity, to a Hilt ActivityComponentManager.
 * The constructor registers an ActivityContextListener for it. inject() casts the generated
 * component to MixerMeditationComponent and injects this activity as a MixerMeditationActivity,
 * only on the first call. The manager is created lazily and shared by injection, the Hilt-wrapped
 * ViewModel factory and the saved-state handle holders set up in onCreate and cleared in
 * onDestroy.
 */
package com.obdavex.mva.meditation.mixer.presentation.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;
import unnamed.MixerMeditationComponent;

public abstract class Hilt_MixerMeditationActivity extends MeditationMixerActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MixerMeditationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityContextListener(this, 29));
  }

  private void initSavedStateHandleHolders() {
    componentManager().initSavedStateHandleHolders();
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
   * Public and not final, so a subclass may supply a different manager; componentManager() calls
   * this at most once per activity.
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((MixerMeditationComponent) generatedComponent()).injectMixerMeditationActivity(UnsafeCasts.<MixerMeditationActivity>unsafeCast(this));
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
    // Clears the holders after the base class finishes its own onDestroy, undoing the setup done
    // in onCreate.
    componentManager().clearSavedStateHandleHolders();
  }
}
