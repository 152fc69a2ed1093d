/*
 * Builds a ReactionsFetcher for one event, with the reactions repository from the activity
 * component and the IO dispatcher from the singleton component of the shared
 * FactorySwitchingProvider.
 */
package com.obdavex.mva.common;

import unnamed.IoDispatcher;
import unnamed.ReactionsAssistedFactory;
import unnamed.ReactionsFetcher;

public final class ReactionsViewModelFactory implements ReactionsAssistedFactory {
    public final FactorySwitchingProvider provider;

    public ReactionsViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    public final ReactionsFetcher create(String eventSlug, String eventContentType) {
        return new ReactionsFetcher(provider.activityImpl.reactionsRepository(), (IoDispatcher) provider.singletonImpl.providesIODispatcherProvider.get(), eventSlug, eventContentType);
    }
}
