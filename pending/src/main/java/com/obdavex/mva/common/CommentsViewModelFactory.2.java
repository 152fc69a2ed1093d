/*
 * Builds a CommentReactionViewModel for one event, taking the comments, mentions, mention-user and
 * analytics dependencies from the singleton component held by the shared FactorySwitchingProvider.
 */
package com.obdavex.mva.common;

import unnamed.CommentReactionViewModel;
import unnamed.CommentsAssistedFactory;
import unnamed.IoDispatcher;

public final class CommentsViewModelFactory implements CommentsAssistedFactory {
    public final FactorySwitchingProvider provider;

    public CommentsViewModelFactory(FactorySwitchingProvider provider) {
        this.provider = provider;
    }

    public final CommentReactionViewModel create(String eventSlug, String eventContentType) {
        // The event slug and content type come from the caller, and the dispatcher provider's
        // result is cast to IoDispatcher, which throws ClassCastException if it holds another
        // type.
        return new CommentReactionViewModel(provider.singletonImpl.commentsRepository(), provider.singletonImpl.mentionsRepository(), provider.singletonImpl.getMentionUsersUseCase(), provider.singletonImpl.getMVAnalytics(), (IoDispatcher) provider.singletonImpl.providesIODispatcherProvider.get(), eventSlug, eventContentType);
    }
}
