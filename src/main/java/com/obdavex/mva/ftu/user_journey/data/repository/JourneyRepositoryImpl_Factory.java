/*
 * Creates a new JourneyRepositoryImpl on each get() call from one local and one remote journey
 * data source, taken from the two injected providers. Nothing is kept between calls, so any
 * sharing of data sources comes from those providers.
 */
package com.obdavex.mva.ftu.user_journey.data.repository;

import com.obdavex.mva.ftu.user_journey.data.datasource.local.JourneyLocalDataSource;
import com.obdavex.mva.ftu.user_journey.data.datasource.remote.JourneyRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyRepositoryImpl_Factory implements Factory {
    private Provider<JourneyLocalDataSource> cachedDataStoreProvider;
    private Provider<JourneyRemoteDataSource> remoteDataStoreProvider;

    public JourneyRepositoryImpl_Factory(Provider<JourneyLocalDataSource> cachedDataStoreProvider, Provider<JourneyRemoteDataSource> remoteDataStoreProvider) {
        this.cachedDataStoreProvider = cachedDataStoreProvider;
        this.remoteDataStoreProvider = remoteDataStoreProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the local provider is asked first; if it
        // throws, the remote provider is never called and no repository is built.
        return new JourneyRepositoryImpl(this.cachedDataStoreProvider.get(), this.remoteDataStoreProvider.get());
    }
}
