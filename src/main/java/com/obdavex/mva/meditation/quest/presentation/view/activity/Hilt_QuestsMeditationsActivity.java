/*
 * Base for QuestsMeditationsActivity that connects it to Hilt. Its constructor registers a
 * ContextAvailableDispatcher with type 1, whose callback calls inject. inject injects the subclass
 * once through QuestsMeditationsActivityComponent. The lazily created ActivityComponentManager
 * serves injection and the saved-state holders, which are set up after super.onCreate and cleared
 * after super.onDestroy. getDefaultViewModelProviderFactory wraps the inherited factory with
 * Hilt's.
 */
package com.obdavex.mva.meditation.quest.presentation.view.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.QuestsMeditationsActivityComponent;

public abstract class Hilt_QuestsMeditationsActivity extends MVBaseActivityWithNetworkStatus implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_QuestsMeditationsActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Type 1 falls into the dispatcher's default branch, which casts to this class; any non-zero
      // value would do the same, but 0 would cast to Hilt_QuestMeditationsActivity and throw.
      this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 1));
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
      if (!this.injected) {
         // The flag is set before the component lookup, so a second call, including one made
         // during injection, does nothing.
         this.injected = true;
         ((QuestsMeditationsActivityComponent)this.generatedComponent())
            .injectQuestsMeditationsActivity(UnsafeCasts.<QuestsMeditationsActivity>unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Runs after super.onDestroy, matching the holder setup done after super.onCreate.
      this.componentManager().clearSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         // The volatile field plus a second check inside the lock make racing threads share a
         // single manager, and later calls skip the lock entirely.
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
