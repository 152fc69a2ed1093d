/*
 * Base for the ExoPlayerService media session service that adds Hilt dependency injection.
 * onCreate calls inject first. inject lazily builds a ServiceComponentManager through
 * componentManager, casts its component to ExoPlayerServiceComponent and injects the subclass
 * instance. Control then passes to MediaSessionService's own onCreate.
 */
package com.obdavex.mva.meditation.mixer.services;

import androidx.annotation.CallSuper;
import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ExoPlayerServiceComponent;

public abstract class Hilt_ExoPlayerService extends MediaSessionService implements GeneratedComponentManagerHolder {
   private volatile ServiceComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Makes inject run only once; because the flag is set before injecting, a repeated or nested
    * call returns at once.
    */
   private boolean injected = false;

   public Hilt_ExoPlayerService() {
   }

   public ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((ExoPlayerServiceComponent)this.generatedComponent()).injectExoPlayerService(UnsafeCasts.<ExoPlayerService>unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate() {
      // Injection comes before super.onCreate so the subclass's injected fields are already set
      // when the session service's own startup code runs.
      this.inject();
      super.onCreate();
   }

   @Override
   public final ServiceComponentManager componentManager() {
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
