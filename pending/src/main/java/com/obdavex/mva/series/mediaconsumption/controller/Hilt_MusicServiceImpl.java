/*
 * Injects a music service as it is created. onCreate calls inject, which builds a
 * ServiceComponentManager on first use and passes the service to its component cast to
 * MusicServiceImpl_GeneratedInjector. All of this happens before BaseMusicService's own onCreate
 * runs.
 */
package com.obdavex.mva.series.mediaconsumption.controller;

import androidx.annotation.CallSuper;

import com.obdavex.uamp.controller.BaseMusicService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MusicServiceImpl extends BaseMusicService implements GeneratedComponentManagerHolder {

    /**
     * Read without the lock once set; volatile makes the lazily built manager visible to every
     * thread.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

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

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes injection happen at most once per service instance.
        if (!injected) {
            injected = true;
            ((MusicServiceImpl_GeneratedInjector) generatedComponent()).injectMusicServiceImpl(UnsafeCasts.<MusicServiceImpl>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection precedes super.onCreate, so the injected members are already set when the base
        // service's startup code runs.
        inject();
        super.onCreate();
    }
}
