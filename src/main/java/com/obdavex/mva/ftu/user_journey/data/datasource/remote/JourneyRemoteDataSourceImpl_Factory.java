/*
 * Creates a new JourneyRemoteDataSourceImpl on each get() call, handing it the JourneyAPI
 * currently supplied by the injected provider. Nothing is cached here, so reuse depends on that
 * provider.
 */
package com.obdavex.mva.ftu.user_journey.data.datasource.remote;

import com.obdavex.mva.ftu.user_journey.data.api.JourneyAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyRemoteDataSourceImpl_Factory implements Factory {
    private Provider<JourneyAPI> journeyAPIProvider;

    public JourneyRemoteDataSourceImpl_Factory(Provider<JourneyAPI> journeyAPIProvider) {
        this.journeyAPIProvider = journeyAPIProvider;
    }

    @Override
    public Object get() {
        return new JourneyRemoteDataSourceImpl(this.journeyAPIProvider.get());
    }
}
