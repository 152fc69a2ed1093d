/*
 * Builds a DownloadsViewModel for one event slug from the same arguments, in the same order, that
 * GuestsFriendsStateFactory passes to GuestFriendViewModel.
 */
package com.obdavex.mva.common;

import unnamed.DownloadsViewModel;
import unnamed.GuestsFriendsAssistedFactory;
import unnamed.IoDispatcher;

public final class GuestsFriendsViewModelFactory implements GuestsFriendsAssistedFactory {
    public final DependencyProvider provider;

    public GuestsFriendsViewModelFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    public final DownloadsViewModel create(String eventSlug) {
        // Throws ClassCastException if the held component is not an ActivityCImpl.
        DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl activityRetainedComponent = (DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl) provider.activityRetainedComponent;
        return new DownloadsViewModel(activityRetainedComponent.addFriendUseCase(), activityRetainedComponent.cancelFriendRequestUseCase(), activityRetainedComponent.guestsListsRepository(), eventSlug, (IoDispatcher) provider.singletonComponent.providesIODispatcherProvider.get());
    }
}
