/*
 * Fills the two view-model factory fields of an EventInviteNetworkListingFragment from Dagger
 * providers. The providers are captured once at construction, either directly or through create,
 * and kept in final fields. Each injectMembers call then asks both providers for a value and hands
 * each one to a static setter that writes one field of the fragment. The static setters can also
 * be called on their own to set a single field without going through a provider.
 */
package com.obdavex.connections.features.events.invite.presentation.view.networklist;

import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteNetworkListingViewModelFactory;
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EventInviteNetworkListingFragment_MembersInjector implements MembersInjector<EventInviteNetworkListingFragment> {
    /**
     * Source of the network-listing factory; it is only read inside injectMembers, once per call.
     */
    private final Provider<EventInviteNetworkListingViewModelFactory> eventInviteNetworkListingViewModelFactoryProvider;

    private final Provider<EventInviteSharedViewModelFactory> eventInviteSharedViewModelFactoryProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until a fragment is
     * actually injected.
     */
    public EventInviteNetworkListingFragment_MembersInjector(
            Provider<EventInviteNetworkListingViewModelFactory> eventInviteNetworkListingViewModelFactoryProvider,
            Provider<EventInviteSharedViewModelFactory> eventInviteSharedViewModelFactoryProvider) {
        this.eventInviteNetworkListingViewModelFactoryProvider = eventInviteNetworkListingViewModelFactoryProvider;
        this.eventInviteSharedViewModelFactoryProvider = eventInviteSharedViewModelFactoryProvider;
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface, for callers that
     * only need that type.
     */
    public static MembersInjector<EventInviteNetworkListingFragment> create(
            Provider<EventInviteNetworkListingViewModelFactory> eventInviteNetworkListingViewModelFactoryProvider,
            Provider<EventInviteSharedViewModelFactory> eventInviteSharedViewModelFactoryProvider) {
        return new EventInviteNetworkListingFragment_MembersInjector(eventInviteNetworkListingViewModelFactoryProvider, eventInviteSharedViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EventInviteNetworkListingFragment instance) {
        // Provider values are fetched here, at injection time, with the network-listing factory
        // set before the shared one. Injecting the same fragment twice calls get() again and
        // overwrites both fields.
        injectEventInviteNetworkListingViewModelFactory(instance, eventInviteNetworkListingViewModelFactoryProvider.get());
        injectEventInviteSharedViewModelFactory(instance, eventInviteSharedViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment.eventInviteNetworkListingViewModelFactory")
    public static void injectEventInviteNetworkListingViewModelFactory(
            EventInviteNetworkListingFragment instance,
            EventInviteNetworkListingViewModelFactory eventInviteNetworkListingViewModelFactory) {
        // A direct field write, so the fragment's field must be visible from this package. The
        // argument is stored as given, with no null check.
        instance.eventInviteNetworkListingViewModelFactory = eventInviteNetworkListingViewModelFactory;
    }

    @InjectedFieldSignature("com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment.eventInviteSharedViewModelFactory")
    public static void injectEventInviteSharedViewModelFactory(
            EventInviteNetworkListingFragment instance,
            EventInviteSharedViewModelFactory eventInviteSharedViewModelFactory) {
        instance.eventInviteSharedViewModelFactory = eventInviteSharedViewModelFactory;
    }
}
