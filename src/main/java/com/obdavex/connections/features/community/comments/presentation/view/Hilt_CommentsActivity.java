/*
 * Abstract ErrorHandlingActivity base that gives the comments screen its Hilt activity component.
 * The constructor attaches a context-available listener, and inject() calls
 * CommentsBindingModule.injectCommentsActivity on the first call only. The lazily created
 * ActivityComponentManager is shared state: the component lookup, the ViewModel factory and the
 * saved-state holder calls in onCreate and onDestroy all reach it through componentManager().
 */
package com.obdavex.connections.features.community.comments.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener2;
import unnamed.CommentsBindingModule;
import unnamed.ErrorHandlingActivity;

public abstract class Hilt_CommentsActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_CommentsActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Attached in the constructor, so the listener is in place before any context exists.
      this.addOnContextAvailableListener(new ActivityContextListener2(this, 15));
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
      // Wraps the superclass's default factory, which Hilt's factory uses as the fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag flips before injecting, so a second call, or a retry after a failure, does
         // nothing.
         this.injected = true;
         ((CommentsBindingModule)this.generatedComponent()).injectCommentsActivity(UnsafeCasts.unsafeCast(this));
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
      // Runs after super.onDestroy, so holders last through the superclass's teardown.
      this.componentManager().clearSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked check avoids synchronisation once set; the locked check stops two racing
      // creations.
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
