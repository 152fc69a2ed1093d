/*
 * Abstract ErrorHandlingActivity base that supplies Hilt injection for the networks-audience
 * screen. The constructor registers an ActivityInjector as a context-available listener, while
 * inject() casts the component to NetworksAudienceActivityEntryPoint and injects the activity at
 * most once. An ActivityComponentManager, created on first demand under componentManagerLock, is
 * the single source for the component, the ViewModel factory and the saved-state handle holders.
 */
package com.obdavex.connections.features.community.createpost.networks.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityInjector;
import unnamed.ErrorHandlingActivity;
import unnamed.NetworksAudienceActivityEntryPoint;

public abstract class Hilt_NetworksAudienceActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Not reset anywhere, so each instance injects at most once over its lifetime.
    */
   private boolean injected = false;

   public Hilt_NetworksAudienceActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ActivityInjector(this, 5));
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
      // The superclass default factory is passed in as the fallback, so ViewModels outside Hilt
      // are still created as before.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((NetworksAudienceActivityEntryPoint)this.generatedComponent()).injectNetworksAudienceActivity(UnsafeCasts.unsafeCast(this));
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
      // First check without the lock for speed; second check under it so concurrent first calls
      // still create just one manager.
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
