/*
 * Lazily builds one dependency component for a media-session service and fills the service's
 * injected fields before the service starts. componentManager() creates the
 * ServiceComponentManager on first use, and generatedComponent() reads the component from it.
 * onCreate calls inject(), which hands the concrete MVPlayerMediaServiceV2 to that component.
 */
package com.obdavex.mva.common.mvplayer;

import androidx.annotation.CallSuper;
import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MVPlayerMediaServiceV2Component;

public abstract class Hilt_MVPlayerMediaServiceV2 extends androidx.media3.session.MediaSessionService implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built manager; it is only
   * written inside componentManager().
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so any later call does nothing, even if the first
    // injection threw.
    if (!injected) {
      injected = true;
      ((MVPlayerMediaServiceV2Component) generatedComponent())
          .injectMVPlayerMediaServiceV2((MVPlayerMediaServiceV2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injecting before super.onCreate means the fields are already set when MediaSessionService's
    // own creation logic runs.
    inject();
    super.onCreate();
  }
}
