/*
 * Abstract ErrorHandlingActivity base that attaches the topic-audience screen to a Hilt activity
 * component. A context-available listener is added from the constructor, and inject() runs the
 * TopicAudienceEntryPoint injection only on its first call. One ActivityComponentManager, lazily
 * created with double-checked locking, feeds generatedComponent(), the default ViewModel factory
 * and the saved-state holders initialised in onCreate and cleared in onDestroy.
 */
package com.obdavex.connections.features.community.createpost.topics.presentation.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityInjector2;
import unnamed.ErrorHandlingActivity;
import unnamed.TopicAudienceEntryPoint;

public abstract class Hilt_TopicAudienceActivity extends ErrorHandlingActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Plain field rather than volatile; it only stops repeated injection on the same instance.
    */
   private boolean injected = false;

   public Hilt_TopicAudienceActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new ActivityInjector2(this, 10));
   }

   private void initSavedStateHandleHolders() {
      this.componentManager().initSavedStateHandleHolders();
   }

   /**
    * componentManager() is the only caller, and it runs this at most once per activity.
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
      // Hilt's activity factory keeps the superclass factory as its delegate for ViewModels Hilt
      // does not create.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((TopicAudienceEntryPoint)this.generatedComponent()).injectTopicAudienceActivity(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate, so the component manager may already have been created earlier,
      // for example by injection.
      this.initSavedStateHandleHolders();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.componentManager().clearSavedStateHandleHolders();
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile read avoids the lock on later calls, and the locked
      // re-check prevents two managers.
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
