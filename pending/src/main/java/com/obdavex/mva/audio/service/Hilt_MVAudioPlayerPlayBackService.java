package com.obdavex.mva.audio.service;

import androidx.annotation.CallSuper;

import com.obdavex.audiomodulev2.core.playback.BasePlayBackService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MVAudioPlayerPlayBackServiceComponent;

/**
 * Abstract base injection container for MVAudioPlayerPlayBackService.
 * <p>
 * Handles dependency injection and lifecycle management for the audio playback service.
 */
public abstract class Hilt_MVAudioPlayerPlayBackService extends BasePlayBackService implements GeneratedComponentManagerHolder {

  /**
   * Manages service component lifecycle and dependency injection framework integration.
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * Lock object to ensure thread-safe access to componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Flag to ensure injection runs only once.
   */
  private boolean injected = false;

  /**
   * Registers no context listener, so injection happens only through onCreate.
   */
  public Hilt_MVAudioPlayerPlayBackService() {
    super();
  }

  /**
   * Returns thread-safe ServiceComponentManager instance.
   *
   * @return Thread-safe instance of ServiceComponentManager
   */
  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked: the lock is entered only while the field is still null, and the field is
    // rechecked inside it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates ServiceComponentManager for dependency injection.
   *
   * @return ServiceComponentManager instance to be cached and returned
   */
  public ServiceComponentManager createComponentManager() {
    // Called at most once per service, because componentManager() caches the result.
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects dependencies into this service once.
   */
  public void inject() {
    if (!injected) {
      // Set before the component call, so a second inject() does nothing.
      injected = true;
      ((MVAudioPlayerPlayBackServiceComponent) generatedComponent()).injectMVAudioPlayerPlayBackService(UnsafeCasts.<MVAudioPlayerPlayBackService>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injects before super.onCreate so fields are set when BasePlayBackService's onCreate runs.
    inject();
    super.onCreate();
  }
}
