/*
 * Builds a CreatePostViewModel for one event, with every dependency taken from the singleton
 * component of the shared FactorySwitchingProvider and the event slug and content type from the
 * caller.
 */
package com.obdavex.mva.common;

import unnamed.AppModule2;
import unnamed.CreatePostAssistedFactory;
import unnamed.CreatePostViewModel;
import unnamed.IoDispatcher;

public final class CreatePostViewModelFactory implements CreatePostAssistedFactory {
    public final FactorySwitchingProvider provider;

    public CreatePostViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    public final CreatePostViewModel create(String eventSlug, String eventContentType) {
        // The remote config is made by AppModule2 from the context the singleton component binds,
        // and arguments are passed by position, so their order must follow the view model
        // constructor.
        return new CreatePostViewModel(provider.singletonImpl.createPostRepository(), provider.singletonImpl.mentionsRepository(), provider.singletonImpl.getMentionUsersUseCase(), (IoDispatcher) provider.singletonImpl.providesIODispatcherProvider.get(), AppModule2.provideRemoteConfig(DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl.bindsContext(provider.singletonImpl)), provider.singletonImpl.getMVAnalytics(), eventSlug, eventContentType);
    }
}
