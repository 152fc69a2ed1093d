/*
 * Base for AllDownloadsActivity that connects it to Hilt. The constructor registers an
 * ActivityContextListener2 to be called once the activity has its Context. inject, guarded by a
 * flag, casts the activity component to AllDownloadsActivityComponent and injects the subclass.
 * The lazily built ActivityComponentManager also sets up saved-state holders after super.onCreate
 * and clears them after super.onDestroy. The default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package com.obdavex.mva.meditation.offline.presentation.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AllDownloadsActivityComponent;
import unnamed.ActivityContextListener2;

public abstract class Hilt_AllDownloadsActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_AllDownloadsActivity() {
      // Registering in the constructor puts the listener in place before onCreate, which is when
      // androidx's ComponentActivity dispatches context-available callbacks.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ActivityContextListener2(this, 2));
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().initSavedStateHandleHolders();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the inherited one, so ViewModel lookups that use the default
      // factory go through Hilt first.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((AllDownloadsActivityComponent)this.generatedComponent())
            .injectAllDownloadsActivity(UnsafeCasts.<AllDownloadsActivity>unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate; onDestroy clears the same holders after super.onDestroy, so the
      // two calls bracket the activity's life.
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.componentManager().clearSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
