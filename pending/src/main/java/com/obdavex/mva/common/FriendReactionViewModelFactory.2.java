/*
 * Builds a ReactionFriendViewModel for one friend on one event, drawing on three components held
 * by a DependencyProvider: the activity-retained, view-model and singleton components.
 */
package com.obdavex.mva.common;

import unnamed.AppModule2;
import unnamed.FriendReactionAssistedFactory;
import unnamed.IoDispatcher;
import unnamed.ReactionFriendViewModel;

public final class FriendReactionViewModelFactory implements FriendReactionAssistedFactory {
    public final DependencyProvider provider;

    public FriendReactionViewModelFactory(DependencyProvider provider) {
        this.provider = provider;
    }

    public final ReactionFriendViewModel create(String friendId, String eventSlug, String eventContentType) {
        // The cast throws ClassCastException unless the provider holds an ActivityCImpl, and the
        // same holds for the FragmentCImpl cast below.
        DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl activityRetainedComponent = (DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl) provider.activityRetainedComponent;
        // The login module component is built by AppModule2 from the singleton's application
        // context; the friend id, event slug and content type are passed last, in that order.
        return new ReactionFriendViewModel(AppModule2.provideLoginModuleComponent(DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContext(provider.singletonComponent)), activityRetainedComponent.reactionsRepository(), activityRetainedComponent.addFriendUseCase(), activityRetainedComponent.cancelFriendRequestUseCase(), ((DaggerMVApplication_HiltComponents_SingletonC$FragmentCImpl) provider.viewModelComponent).updateReactionUserFriendStatusUseCase(), (IoDispatcher) provider.singletonComponent.providesIODispatcherProvider.get(), friendId, eventSlug, eventContentType);
    }
}
