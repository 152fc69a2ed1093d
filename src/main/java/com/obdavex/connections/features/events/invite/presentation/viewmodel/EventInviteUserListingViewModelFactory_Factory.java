/*
 * Creates EventInviteUserListingViewModelFactory objects from a coroutine dispatcher and two use
 * cases, one for getting the invite user list and one for searching it. Providers for all three
 * are stored at construction. get() resolves each provider once and passes the values to
 * newInstance, which calls the constructor, so each get() yields a separate factory object.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel;

import com.obdavex.connections.features.events.invite.domain.usecase.GetEventInviteUserListUseCase;
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventInviteUserListingViewModelFactory_Factory implements Factory<EventInviteUserListingViewModelFactory> {
    /**
     * The dispatcher is first here, unlike the two other view-model factory builders shown, where
     * it is last. This follows the constructor's parameter order.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<GetEventInviteUserListUseCase> getEventInviteUserUseCaseProvider;

    private final Provider<SearchEventInviteUserListUseCase> searchEventInviteUserUseCaseProvider;

    public EventInviteUserListingViewModelFactory_Factory(
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<GetEventInviteUserListUseCase> getEventInviteUserUseCaseProvider,
            Provider<SearchEventInviteUserListUseCase> searchEventInviteUserUseCaseProvider) {
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.getEventInviteUserUseCaseProvider = getEventInviteUserUseCaseProvider;
        this.searchEventInviteUserUseCaseProvider = searchEventInviteUserUseCaseProvider;
    }

    @Override
    public EventInviteUserListingViewModelFactory get() {
        // Resolves the dispatcher, then the get use case, then the search use case. All three
        // types differ, so a misordered argument would be a compile error.
        return newInstance(ioDispatcherProvider.get(), getEventInviteUserUseCaseProvider.get(), searchEventInviteUserUseCaseProvider.get());
    }

    /**
     * Builds the same object as the constructor. The parameter order matches the constructor,
     * dispatcher first.
     */
    public static EventInviteUserListingViewModelFactory_Factory create(
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<GetEventInviteUserListUseCase> getEventInviteUserUseCaseProvider,
            Provider<SearchEventInviteUserListUseCase> searchEventInviteUserUseCaseProvider) {
        return new EventInviteUserListingViewModelFactory_Factory(ioDispatcherProvider, getEventInviteUserUseCaseProvider, searchEventInviteUserUseCaseProvider);
    }

    /**
     * Passes the three values unchanged to the constructor. This lets the factory be built without
     * Dagger, for example from values already in hand.
     */
    public static EventInviteUserListingViewModelFactory newInstance(
            CoroutineDispatcher ioDispatcher,
            GetEventInviteUserListUseCase getEventInviteUserUseCase,
            SearchEventInviteUserListUseCase searchEventInviteUserUseCase) {
        return new EventInviteUserListingViewModelFactory(ioDispatcher, getEventInviteUserUseCase, searchEventInviteUserUseCase);
    }
}
