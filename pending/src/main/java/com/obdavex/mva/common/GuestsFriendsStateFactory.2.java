/*
 * Builds a GuestFriendViewModel for one event slug, with the friend-request use cases and guest
 * lists repository from the activity-retained component and the IO dispatcher from the singleton
 * component.
 */
package com.obdavex.mva.common;

import unnamed.GuestFriendViewModel;
import unnamed.GuestsFriendsStateAssistedFactory;
import unnamed.IoDispatcher;

public final class GuestsFriendsStateFactory implements GuestsFriendsStateAssistedFactory {
    public final DependencyProvider provider;

    public GuestsFriendsStateFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    public final GuestFriendViewModel create(String eventSlug) {
        // Throws ClassCastException if the held component is not an ActivityCImpl.
        DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl activityRetainedComponent = (DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl) provider.activityRetainedComponent;
        return new GuestFriendViewModel(activityRetainedComponent.addFriendUseCase(), activityRetainedComponent.cancelFriendRequestUseCase(), activityRetainedComponent.guestsListsRepository(), eventSlug, (IoDispatcher) provider.singletonComponent.providesIODispatcherProvider.get());
    }
}
