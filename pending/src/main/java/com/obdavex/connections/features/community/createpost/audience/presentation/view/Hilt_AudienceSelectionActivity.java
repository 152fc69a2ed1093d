/*
 * Abstract activity base, built on ErrorHandlingActivity, that ties a Hilt activity component to
 * the screen's lifecycle. Its constructor adds a context-available listener, and inject() hands
 * the activity to AudienceSelectionBindingModule only on its first call. A single
 * ActivityComponentManager, created on first use under a lock, is shared by generatedComponent(),
 * the ViewModel factory and the saved-state handle holders.
 */
package com.obdavex.connections.features.community.createpost.audience.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.AudienceSelectionBindingModule;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_AudienceSelectionActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_AudienceSelectionActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ActivityContextListener2(this, 4));
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().initSavedStateHandleHolders();
   }

   /**
    * Public and not final, so a subclass may supply its own manager; componentManager() calls it
    * once per instance at most.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass's default factory in Hilt's activity factory, which falls back to
      // that original factory for ViewModels Hilt does not provide.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((AudienceSelectionBindingModule)this.generatedComponent())
            .injectAudienceSelectionActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Holders are set up only after super.onCreate returns and cleared only after
      // super.onDestroy, so they exist for the span in between.
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.componentManager().clearSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The outer null check avoids locking on every call; the inner one guarantees a single
      // manager when threads race.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
