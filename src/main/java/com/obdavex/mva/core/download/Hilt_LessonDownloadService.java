/*
 * Base for LessonDownloadService that ties Hilt injection into the Media3 DownloadService
 * lifecycle. onCreate first calls inject, which takes the component from a lazily created
 * ServiceComponentManager, casts it to LessonDownloadService_GeneratedInjector and injects this
 * service once. Only then does DownloadService's own onCreate run. The three constructors only
 * forward notification settings to DownloadService.
 */
package com.obdavex.mva.core.download;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LessonDownloadService extends DownloadService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written under the lock is visible to threads that read it outside
   * the lock in componentManager().
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LessonDownloadService(int foregroundNotificationId) {
    super(foregroundNotificationId);
  }

  public Hilt_LessonDownloadService(int foregroundNotificationId,
      long foregroundNotificationUpdateInterval, @Nullable String channelId,
      int channelNameResourceId, int channelDescriptionResourceId) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval, channelId, channelNameResourceId, channelDescriptionResourceId);
  }

  public Hilt_LessonDownloadService(int foregroundNotificationId,
      long foregroundNotificationUpdateInterval) {
    super(foregroundNotificationId, foregroundNotificationUpdateInterval);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so any later call to inject does nothing.
    if (!injected) {
      injected = true;
      ((LessonDownloadService_GeneratedInjector) generatedComponent())
          .injectLessonDownloadService(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the injected fields are already set when
    // DownloadService's own setup runs.
    inject();
    super.onCreate();
  }
}
