/*
 * Supplies EventInviteSharedViewModelFactory instances built from an invite repository, an
 * analytics helper and a coroutine dispatcher. The three providers are held in final fields from
 * construction. Each get() pulls one value from each provider and forwards them to newInstance,
 * which always constructs a new factory object.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventInviteSharedViewModelFactory_Factory implements Factory<EventInviteSharedViewModelFactory> {
    private final Provider<EventInviteRepository> eventInviteRepositoryProvider;

    /**
     * Provider for the analytics helper, the one dependency here that the network-listing factory
     * builder does not take.
     */
    private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public EventInviteSharedViewModelFactory_Factory(
            Provider<EventInviteRepository> eventInviteRepositoryProvider,
            Provider<MVAnalyticsHelper> analyticsHelperProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.eventInviteRepositoryProvider = eventInviteRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public EventInviteSharedViewModelFactory get() {
        // Makes three get() calls per build, in the order repository, analytics helper,
        // dispatcher, and passes the results straight to the constructor in that order.
        return newInstance(eventInviteRepositoryProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; none of them is called until get() runs.
     */
    public static EventInviteSharedViewModelFactory_Factory create(
            Provider<EventInviteRepository> eventInviteRepositoryProvider,
            Provider<MVAnalyticsHelper> analyticsHelperProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new EventInviteSharedViewModelFactory_Factory(eventInviteRepositoryProvider, analyticsHelperProvider, ioDispatcherProvider);
    }

    /**
     * Constructs the factory from ready values, for callers that have the dependencies without
     * providers.
     */
    public static EventInviteSharedViewModelFactory newInstance(
            EventInviteRepository eventInviteRepository,
            MVAnalyticsHelper analyticsHelper, CoroutineDispatcher ioDispatcher) {
        return new EventInviteSharedViewModelFactory(eventInviteRepository, analyticsHelper, ioDispatcher);
    }
}
