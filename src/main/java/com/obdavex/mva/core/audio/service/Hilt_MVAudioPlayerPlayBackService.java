package com.obdavex.mva.core.audio.service;

import androidx.annotation.CallSuper;

import com.obdavex.audiomodulev2.core.playback.BasePlayBackService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MVAudioPlayerPlayBackService extends BasePlayBackService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MVAudioPlayerPlayBackService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MVAudioPlayerPlayBackService_GeneratedInjector) this.generatedComponent()).injectMVAudioPlayerPlayBackService(UnsafeCasts.<MVAudioPlayerPlayBackService>unsafeCast(this));
    }
  }
}
