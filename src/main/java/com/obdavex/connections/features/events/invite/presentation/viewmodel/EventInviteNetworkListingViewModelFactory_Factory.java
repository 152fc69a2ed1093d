/*
 * Builds EventInviteNetworkListingViewModelFactory objects for Dagger from a network repository
 * and a coroutine dispatcher. The constructor or create stores the two providers. get() reads each
 * provider once and passes both values to newInstance, which calls the constructor, so each get()
 * returns a new object.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel;

import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventInviteNetworkListingViewModelFactory_Factory implements Factory<EventInviteNetworkListingViewModelFactory> {
    private final Provider<EventInviteNetworkRepository> eventInviteNetworkRepositoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public EventInviteNetworkListingViewModelFactory_Factory(
            Provider<EventInviteNetworkRepository> eventInviteNetworkRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.eventInviteNetworkRepositoryProvider = eventInviteNetworkRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public EventInviteNetworkListingViewModelFactory get() {
        // Arguments follow the constructor's order, repository then dispatcher. Because the two
        // types differ, swapping them would fail to compile rather than bind the wrong value.
        return newInstance(eventInviteNetworkRepositoryProvider.get(), ioDispatcherProvider.get());
    }

    public static EventInviteNetworkListingViewModelFactory_Factory create(
            Provider<EventInviteNetworkRepository> eventInviteNetworkRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new EventInviteNetworkListingViewModelFactory_Factory(eventInviteNetworkRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Builds the object from values already in hand, without any providers; this is the only place
     * in the class where the constructor is called.
     */
    public static EventInviteNetworkListingViewModelFactory newInstance(
            EventInviteNetworkRepository eventInviteNetworkRepository,
            CoroutineDispatcher ioDispatcher) {
        return new EventInviteNetworkListingViewModelFactory(eventInviteNetworkRepository, ioDispatcher);
    }
}
