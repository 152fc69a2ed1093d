/*
 * Sets the user-listing and shared view-model factory fields of an EventInviteUserListingFragment,
 * taking their values from two Dagger providers. create or the constructor keeps the providers.
 * injectMembers fetches one value from each and passes it to the matching static setter. The
 * setters are public and static, so one field can also be assigned directly without building an
 * injector.
 */
package com.obdavex.connections.features.events.invite.presentation.view.userlist;

import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteSharedViewModelFactory;
import com.obdavex.connections.features.events.invite.presentation.viewmodel.EventInviteUserListingViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EventInviteUserListingFragment_MembersInjector implements MembersInjector<EventInviteUserListingFragment> {
    /**
     * Read only in injectMembers; a single get() call is made for each fragment injected.
     */
    private final Provider<EventInviteUserListingViewModelFactory> eventInviteUserListingViewModelFactoryProvider;

    private final Provider<EventInviteSharedViewModelFactory> eventInviteSharedViewModelFactoryProvider;

    /**
     * Only keeps the providers; no dependency is resolved while the injector is being built.
     */
    public EventInviteUserListingFragment_MembersInjector(
            Provider<EventInviteUserListingViewModelFactory> eventInviteUserListingViewModelFactoryProvider,
            Provider<EventInviteSharedViewModelFactory> eventInviteSharedViewModelFactoryProvider) {
        this.eventInviteUserListingViewModelFactoryProvider = eventInviteUserListingViewModelFactoryProvider;
        this.eventInviteSharedViewModelFactoryProvider = eventInviteSharedViewModelFactoryProvider;
    }

    public static MembersInjector<EventInviteUserListingFragment> create(
            Provider<EventInviteUserListingViewModelFactory> eventInviteUserListingViewModelFactoryProvider,
            Provider<EventInviteSharedViewModelFactory> eventInviteSharedViewModelFactoryProvider) {
        return new EventInviteUserListingFragment_MembersInjector(eventInviteUserListingViewModelFactoryProvider, eventInviteSharedViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EventInviteUserListingFragment instance) {
        // The user-listing factory is assigned first and the shared factory second. The setters
        // are declared in the opposite order, which has no effect on the order of assignment. A
        // repeated call re-reads both providers and replaces the earlier values.
        injectEventInviteUserListingViewModelFactory(instance, eventInviteUserListingViewModelFactoryProvider.get());
        injectEventInviteSharedViewModelFactory(instance, eventInviteSharedViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment.eventInviteSharedViewModelFactory")
    public static void injectEventInviteSharedViewModelFactory(
            EventInviteUserListingFragment instance,
            EventInviteSharedViewModelFactory eventInviteSharedViewModelFactory) {
        // Writes the field straight from this class, which requires it to be non-private; a null
        // value is assigned unchanged.
        instance.eventInviteSharedViewModelFactory = eventInviteSharedViewModelFactory;
    }

    @InjectedFieldSignature("com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment.eventInviteUserListingViewModelFactory")
    public static void injectEventInviteUserListingViewModelFactory(
            EventInviteUserListingFragment instance,
            EventInviteUserListingViewModelFactory eventInviteUserListingViewModelFactory) {
        // Same direct write for the user-listing factory field, with no checks on the value passed
        // in.
        instance.eventInviteUserListingViewModelFactory = eventInviteUserListingViewModelFactory;
    }
}
