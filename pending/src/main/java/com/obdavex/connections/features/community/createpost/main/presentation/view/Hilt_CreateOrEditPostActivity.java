/*
 * Abstract ErrorHandlingActivity base that wires the create-or-edit-post screen into a Hilt
 * activity component. A context-available listener is registered in the constructor, and inject()
 * passes the activity to CreateOrEditPostBindingModule once, guarded by a flag. The component
 * manager is built lazily with double-checked locking and then serves the component lookup, the
 * default ViewModel factory and the saved-state holder setup and teardown.
 */
package com.obdavex.connections.features.community.createpost.main.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.CreateOrEditPostBindingModule;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_CreateOrEditPostActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so the reference written inside the synchronized block is visible, fully
    * constructed, to readers that skip the lock.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_CreateOrEditPostActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ActivityContextListener2(this, 20));
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().initSavedStateHandleHolders();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      // Every call goes through componentManager(), so callers all share one manager and therefore
      // one component.
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Once the flag is true, repeated calls return without touching the component, even if the
      // first injection failed partway.
      if (!this.injected) {
         this.injected = true;
         ((CreateOrEditPostBindingModule)this.generatedComponent())
            .injectCreateOrEditPostActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clearing happens after super.onDestroy so the holders stay available while the superclass
      // tears down.
      this.componentManager().clearSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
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
