/*
 * Base for MeditationDownloadService, a Media3 DownloadService, that adds Hilt injection. The
 * constructors pass notification settings straight to DownloadService. onCreate first calls
 * inject, which gets the ServiceComponentManager from componentManager and injects the subclass
 * through MeditationDownloadServiceComponent. DownloadService then starts.
 */
package com.obdavex.mva.meditation.mixer.services;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MeditationDownloadServiceComponent;

public abstract class Hilt_MeditationDownloadService extends DownloadService implements GeneratedComponentManagerHolder {
   private volatile ServiceComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Leaves the foreground notification refresh interval to DownloadService's default; in Media3
    * an id of 0 means the service never runs in the foreground.
    */
   public Hilt_MeditationDownloadService(int foregroundNotificationId) {
      super(foregroundNotificationId);
   }

   public Hilt_MeditationDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval) {
      super(foregroundNotificationId, foregroundNotificationUpdateInterval);
   }

   /**
    * A null channelId tells DownloadService not to create a notification channel, leaving that to
    * the app; the two resource ids name and describe the channel when one is created.
    */
   public Hilt_MeditationDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, @Nullable String channelId, int channelNameResourceId, int channelDescriptionResourceId) {
      super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId, channelDescriptionResourceId);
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
         ((MeditationDownloadServiceComponent)this.generatedComponent()).injectMeditationDownloadService(UnsafeCasts.<MeditationDownloadService>unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate() {
      this.inject();
      super.onCreate();
   }

   @Override
   public final ServiceComponentManager componentManager() {
      // The outer check skips the lock once a manager exists, the inner check stops racing threads
      // from each creating one, and volatile publishes the finished manager to all threads.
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
