/*
 * Builds a new ShortsMediaPrefetcher on every get call from the cacher and IO dispatcher that its
 * two providers return.
 */
package com.obdavex.mva.shorts.data.prefetch;

import unnamed.DependencyProvider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ShortsMediaPrefetcher_Factory implements DependencyProvider {
    private DependencyProvider cacherProvider;
    private DependencyProvider ioDispatcherProvider;

    public ShortsMediaPrefetcher_Factory(DependencyProvider cacherProvider, DependencyProvider ioDispatcherProvider) {
        this.cacherProvider = cacherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried on each call, and a wrong result type makes these casts throw
        // ClassCastException.
        return new ShortsMediaPrefetcher((ShortsSegmentCacher) cacherProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
    }
}
