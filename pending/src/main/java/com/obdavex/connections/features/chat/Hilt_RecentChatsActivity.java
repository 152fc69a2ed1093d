/*
 * Abstract activity base that connects a Hilt activity component to the lifecycle of the screen
 * that extends it. The constructor attaches a context-available listener, and inject() fills the
 * subclass's dependencies through RecentChatsBindingModule at most once. One lazily built
 * ActivityComponentManager backs the component lookup, the saved-state handle holders and the
 * ViewModel factory.
 */
package com.obdavex.connections.features.chat;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityInjector;
import unnamed.RecentChatsBindingModule;

public abstract class Hilt_RecentChatsActivity extends MVBaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager assigned inside the lock in componentManager() is seen fully built
    * by threads that read it without locking.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_RecentChatsActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Attached from the constructor so the listener is in place before the activity receives its
      // context.
      this.addOnContextAvailableListener(new ActivityInjector(this, 20));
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before the component call, so if that call throws, later calls still skip
      // injection; the cast fails if the component is not a RecentChatsBindingModule.
      if (!this.injected) {
         this.injected = true;
         ((RecentChatsBindingModule)this.generatedComponent())
            .injectRecentChatsActivity(UnsafeCasts.unsafeCast(this));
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
      this.componentManager().clearSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked: the unlocked test skips the lock once a manager exists, and the test
      // inside the lock stops two racing threads from each creating one.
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
