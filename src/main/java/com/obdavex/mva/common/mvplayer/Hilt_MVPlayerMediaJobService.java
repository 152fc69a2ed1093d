/*
 * Attaches a JobService to a service-scoped dependency component and injects its fields once, at
 * creation. The ServiceComponentManager is built lazily and thread-safely on the first
 * componentManager() call. inject() asks the component to fill in the concrete
 * MVPlayerMediaJobService, and onCreate calls it before the platform's own setup.
 */
package com.obdavex.mva.common.mvplayer;

import android.app.job.JobService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MVPlayerMediaJobServiceInjector;

public abstract class Hilt_MVPlayerMediaJobService extends android.app.job.JobService implements GeneratedComponentManagerHolder {

  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The second null check inside the lock keeps two threads that both saw null from building
    // separate managers.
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
    // Guards against double injection: once set, the flag turns every later call into a no-op.
    if (!injected) {
      injected = true;
      ((MVPlayerMediaJobServiceInjector) generatedComponent())
          .injectMVPlayerMediaJobService((MVPlayerMediaJobService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are set before any job callback
    // can reach this service.
    inject();
    super.onCreate();
  }
}
